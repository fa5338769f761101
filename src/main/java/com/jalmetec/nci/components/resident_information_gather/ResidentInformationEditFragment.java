/*
 * Shows an editable form for a customer's tax-residence details, pre-filled from a CustomerInfo,
 * and reads the form back into field values that can be compared with the stored ones.
 * onCreateView builds taxList from the copied originalTaxList plus a header row. initViews then
 * fills every widget and spinner, using name-to-code maps read from the local SQLite tables, and
 * bindListeners attaches the click and selection listeners. collectData reads the widgets into the
 * plain String fields and collectedTaxList, and isModified compares those values against
 * customerInfo and originalTaxList. Spinners share one rule: a placeholder item at position 0
 * means nothing is chosen and maps to an empty code.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.LoadingView;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;

/**
 * 常住居民信息采集更新详细页面
 */
public class ResidentInformationEditFragment extends BaseFragment {

	/**
	 * Inflated in onCreateView; initViews finds every widget through it, so it must be set before
	 * initViews runs.
	 */
	private View rootView;

	/** 客户号 */
	String customerId;
	/** 纳税居民类型 */
	private String residenceType = "";
	/** 纳税居民类型代码  1：仅为中国纳税居民;2：仅为非居民;3:既是中国纳税居民又是其他国家(地区)税收居民 */
	String identityCode = "";
	/** 姓（曾用姓） */
	String surName = "";
	/** 名 */
	String eName = "";
	/** 中文国家\地区 */
	private String nationName = "";
	/** 中文国家\地区代码 */
	String nationCode;
	/** 中文省 */
	String province = "";
	/** 中文市 */
	String city = "";
	/** 中文区/县 */
	String district = "";
	/** 中文地址 */
	String postAddress = "";
	/** 英文国家\地区 */
	private String countryName = "";
	/** 英文国家\地区代码 */
	String countryCode = "";
	/** 英文省 */
	String enProvince = "";
	/** 英文市 */
	String enCity = "";
	/** 英文区/县 */
	String enDistrict = "";
	/** 英文地址 */
	String enPostAddress = "";
	/** 出生地中文国家\地区 */
	private String nativeCountryName = "";
	/** 出生地中文国家\地区代码 */
	String nativeNationCode = "";
	/** 出生地中文省 */
	String nativeProvince = "";
	/** 出生地中文市 */
	String nativeCity = "";
	/** 出生地中文区/县 */
	String nativeDistrict = "";
	/** 出生地中文地址 */
	String nativePostAddress = "";
	/** 出生地英文国家\地区 */
	private String enNativeCountryName = "";
	/** 出生地英文国家\地区代码 */
	String enNativeNationCode = "";
	/** 出生地英文省 */
	String enNativeProvince = "";
	/** 出生地英文市 */
	String enNativeCity = "";
	/** 出生地英文区/县 */
	String enNativeDistrict = "";
	/** 出生地英文地址 */
	String enNativePostAddress = "";
	/** 原因 */
	String reason = "";
	/** 备注 */ 
	String remark = "";
	/** 不能提供代码1 */
	String reasonCode1 = "";
	/** 不能提供代码2 */
	String reasonCode2 = "";
	/** 纳税人识别号信息列表 */
	ArrayList<TaxInfo> taxList = new ArrayList<TaxInfo>();
	/** 修改纳税人信息时列表采集出来的数据 */
	ArrayList<TaxInfo> collectedTaxList;
	/** 从上级页面传过来的列表 */
	private ArrayList<TaxInfo> originalTaxList;
	/** 纳税居民类型控件 */
	TextView residenceTypeText;
	/** 非单一纳税居民显示区域 */
	LinearLayout residenceTypeDetailLayout;
	/** 姓（曾用姓） */
	private EditText surNameEdit;
	/** 名 */
	private EditText enameEdit;
	/** 国家\地区控件 */
	private Spinner nationSpinner;
	/** 省控件 */
	private Spinner provinceSpinner;
	/** 市控件 */
	Spinner citySpinner;
	/** 区/县控件 */
	Spinner districtSpinner;
	/** 中文地址 */
	private EditText postAddressEdit;
	/** 国家\地区控件 */
	private Spinner countrySpinner;
	/** 省 */
	private EditText enProvinceEdit;
	/** 市 */
	private EditText enCityEdit;
	/** 区/县 */
	private EditText enDistrictEdit;
	/** 英文地址 */
	private EditText enPostAddressEdit;
	/** 出生地国家\地区控件 */
	private Spinner nativeCountrySpinner;
	/** 出生地省 */
	private Spinner nativeProvinceSpinner;
	/** 出生地市 */
	Spinner nativeCitySpinner;
	/** 出生地区/县 */
	Spinner nativeDistrictSpinner;
	/** 出生地中文地址 */
	private EditText nativePostAddressEdit;
	/** 出生地国家\地区控件 */
	private Spinner enNativeCountrySpinner;
	/** 出生地省 */
	private EditText enNativeProvinceEdit;
	/** 出生地市 */
	private EditText enNativeCityEdit;
	/** 出生地区/县 */
	private EditText enNativeDistrictEdit;
	/** 出生地英文地址 */
	private EditText enNativePostAddressEdit;
	/** 原因 */
	private EditText reasonEdit;
	/** 备注 */
	private EditText remarkEdit;
	/** 不能提供代码1的CheckBox */
	private CheckBox reasonCode1Check;
	/** 不能提供代码2的CheckBox */
	private CheckBox reasonCode2Check;
	/** 纳税人识别号列表控件 */
	private ListView taxListView;
	/** 纳税人识别号列表适配器 */
	TaxListAdapter taxAdapter;
	/** 纳税人识别号列表脚部 */
	private LinearLayout taxFooterLayout;
	/** 保存按钮 */
	private TextView saveButton;
	/** 取消按钮 */
	private TextView cancelButton;
	/** 国家\地区列表(key:中文名称，value:国家\地区代码) */
	private LinkedHashMap<String, String> countryMap;
	/** 国家\地区列表(key:英文名称，value:国家\地区代码) */
	private LinkedHashMap<String, String> enCountryMap;
	/** 省列表 */
	LinkedHashMap<String, String> provinceMap;
	/** 市列表 */
	LinkedHashMap<String, String> cityMap;
	/** 区/县列表 */
	LinkedHashMap<String, String> districtMap;
	/** 出生地城市列表 */
	LinkedHashMap<String, String> nativeCityMap;
	/** 出生地区/县列表 */
	LinkedHashMap<String, String> nativeDistrictMap;
	/** 数据库对象 */
	private SQLiteDatabase database;
	/** 省适配器 */
	SpinnerItemAdapter provinceAdapter;
	/** 市适配器 */
	SpinnerItemAdapter cityAdapter;
	/** 区/县适配器 */
	SpinnerItemAdapter districtAdapter;
	/** 中文国家\地区适配器 */
	private SpinnerItemAdapter nationAdapter;
	/** 英文国家\地区适配器 */
	private SpinnerItemAdapter countryAdapter;
	/** 出生地中文省适配器 */
	SpinnerItemAdapter nativeProvinceAdapter;
	/** 出生地中文市适配器 */
	SpinnerItemAdapter nativeCityAdapter;
	/** 出生地中文区/县适配器 */
	SpinnerItemAdapter nativeDistrictAdapter;
	/** 出生地中文国家\地区适配器 */
	private SpinnerItemAdapter nativeCountryAdapter;
	/** 出生地英文国家\地区适配器 */
	private SpinnerItemAdapter enNativeCountryAdapter;
	/** 税收居民身份列表 */
	String[] residenceTypeOptions = new String[] { "仅为中国税收居民", "仅为非居民",
			"既是中国税收居民又是其他国家（地区）税收居民" };
	/** 上级界面传过来的部件单号 */
	String sourceId;
	/** 上级界面传过来的分单号 */
	String sourceName;
	/** 保单信息 */
	CustomerInfo customerInfo;
	/**
	 * Holds the last dialog built by showResult or checkDate; each call replaces it with a new
	 * LoadingView.
	 */
	LoadingView dialog;
	/**
	 * Only the two longer constructors set this; the first constructor leaves it null.
	 */
	BaseFragment parentFragment;

	/**
	 * Takes only the customer record and the list, so customerId, parentFragment, sourceId and
	 * sourceName remain null with this constructor.
	 */
	public ResidentInformationEditFragment(CustomerInfo customerInfo,
			ArrayList<TaxInfo> originalTaxList) {
		this.customerInfo = customerInfo;
		// ArrayList.clone makes a shallow copy. Adding or removing items in the caller's list
		// later does not change originalTaxList, but the TaxInfo objects themselves are shared. A
		// null argument throws here.
		this.originalTaxList = (ArrayList<TaxInfo>) originalTaxList.clone();
	}

	/**
	 * 常住居民信息采集更新详细页面构造方法
	 * 
	 * @param customerId
	 *            客户号
	 * @param parentFragment
	 *            上级页面对象
	 * @param customerInfo
	 *            保单信息
	 * @param originalTaxList
	 *            纳税人识别号信息列表
	 */
	public ResidentInformationEditFragment(String customerId,
			BaseFragment parentFragment, CustomerInfo customerInfo,
			ArrayList<TaxInfo> originalTaxList) {
		this.customerId = customerId;
		this.parentFragment = parentFragment;
		this.customerInfo = customerInfo;
		this.originalTaxList = (ArrayList<TaxInfo>) originalTaxList.clone();
	}

	/**
	 * 常住居民信息采集更新详细页面构造方法
	 * 
	 * @param sourceId
	 *            部件单号
	 * @param sourceName
	 *            分单号
	 * @param customerId
	 *            客户号
	 * @param parentFragment
	 *            上级页面对象
	 * @param customerInfo
	 *            保单信息
	 * @param originalTaxList
	 *            纳税人识别号信息列表
	 */
	public ResidentInformationEditFragment(String sourceId, String sourceName,
			String customerId, BaseFragment parentFragment,
			CustomerInfo customerInfo, ArrayList<TaxInfo> originalTaxList) {
		this.sourceId = sourceId;
		this.sourceName = sourceName;
		this.customerId = customerId;
		this.parentFragment = parentFragment;
		this.customerInfo = customerInfo;
		this.originalTaxList = (ArrayList<TaxInfo>) originalTaxList.clone();
	}

	/**
	 * 取得下拉列表框被选中选项对应的代码
	 * 
	 * @param spinner
	 *            下拉列表框对象
	 * @param selectedName
	 *            选中值对应的名称
	 * @param selectedCode
	 *            选中值对应的代码
	 * @param dataMap
	 *            下拉列表框的选项列表
	 * @return 下拉列表框被选中选项对应的代码
	 */
	private String getSelectedValue(Spinner spinner, String selectedName,
			String selectedCode, LinkedHashMap<String, String> dataMap) {
		// The incoming selectedName and selectedCode values are never read. Both parameters are
		// reassigned as local copies, so the caller's fields passed in are not updated and only
		// the returned code matters.
		selectedName = spinner.getSelectedItem().toString();
		// Both placeholders map to an empty code: the Chinese one used by the Chinese-name
		// spinners and "please select" used by the English-name spinners. Any other item is looked
		// up by its display name, so a name that is not a key of dataMap yields null.
		if (selectedName.equals("请选择"))
			selectedCode = "";
		else if (selectedName.equals("please select"))
			selectedCode = "";
		else
			selectedCode = dataMap.get(selectedName);
		return selectedCode;
	}


	/**
	 * 保存客户信息后弹出提示框
	 * 
	 * @param jsonString
	 *            接口返回的JSON格式字符串
	 */
	void showResult(String jsonString) {
		// When parsing gives no object, no dialog is shown.
		JSONObject jsonObject = JSON.parseObject(jsonString);
		if (jsonObject != null) {
			String resultCode = jsonObject.getString("ResultCode");
			String resultMsg = jsonObject.getString("ResultMsg");
			// Result code "0" shows the message with ResultOkListener on the confirm button and
			// "99" shows nothing. Any other code, including a missing one (getString gives null
			// and neither equals test matches), shows the message with ResultErrorListener.
			if ("0".equals(resultCode)) {
				dialog = new LoadingView(hostActivity, 1, "确定", null,
						new ResultOkListener(
								ResidentInformationEditFragment.this), null,
						"提示", resultMsg);
				dialog.show();
			} else if ("99".equals(resultCode)) {
			} else {
				dialog = new LoadingView(hostActivity, 1, "确定", null,
						new ResultErrorListener(
								ResidentInformationEditFragment.this), null,
						"提示", resultMsg);
				dialog.show();
			}
		}
	}

	/**
	 * 校验生效日期不能晚于当前日期前一个月
	 * 
	 * @return 校验结果
	 */
	final boolean checkDate(String policyValidDate, String policyNo) {
		boolean valid = true;
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, -1); // 取得当前日期前一个月
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		// The cutoff is today minus one month, formatted as yyyy-MM-dd. Calendar.add clamps the
		// day when the earlier month is shorter instead of overflowing. The check below compares
		// strings, which matches date order only because this pattern is fixed-width and
		// zero-padded, so policyValidDate must use the same form. A date equal to the cutoff
		// passes and any later one fails.
		String yearMonth = sdf.format(cal.getTime());
		// 生效日期晚于一个月前时提示并返回校验失败
		if (policyValidDate.compareTo(yearMonth) > 0) {
			// The warning uses DateWarningListener on its confirm button, and valid becomes false
			// after the dialog is shown.
			dialog = new LoadingView(hostActivity, 1, "确定", null,
					new DateWarningListener(
							ResidentInformationEditFragment.this), null,
					"提示\t",
					"您选择的保单" + policyNo + "由于生效期不满一个月，"
							+ "为了确保您的信息安全性，暂不能通过网站修改联系电话。如您"
							+ "仍需办理，请携带有效证件到公司客服中心亲自办理。");
			dialog.show();
			valid = false;
		}
		return valid;
	}

	/**
	 * 画面元素初始化，读取保单信息设置到画面元素
	 */
	private void initViews() {
		residenceTypeText = (TextView) rootView
				.findViewById(R.id.text_residence_type);
		residenceTypeDetailLayout = (LinearLayout) rootView
				.findViewById(R.id.layout_residence_type_detail);
		// An empty or null identity is shown as the first type with the detail area hidden,
		// exactly like code 1. isModified still counts that case as a change.
		if (customerInfo.getCustomerIdentity() != null
				&& !customerInfo.getCustomerIdentity().equals("")) {
			// Integer.valueOf needs a numeric code. Values other than 1, 2 and 3 match no case, so
			// the text and the detail area stay as the layout defines them.
			switch (Integer.valueOf(customerInfo.getCustomerIdentity())) {
			case 1:
				residenceTypeText.setText("仅为中国税收居民");
				// Only the first type hides the detail area; for that type collectData also stops
				// before reading any detail widget.
				residenceTypeDetailLayout.setVisibility(View.GONE);
				break;
			case 2:
				residenceTypeText.setText("仅为非居民");
				residenceTypeDetailLayout.setVisibility(View.VISIBLE);
				break;
			case 3:
				residenceTypeText
						.setText("既是中国税收居民又是其他国家（地区）税收居民");
				residenceTypeDetailLayout.setVisibility(View.VISIBLE);
				break;
			}
		} else {
			residenceTypeText.setText("仅为中国税收居民");
			residenceTypeDetailLayout.setVisibility(View.GONE);
		}
		surNameEdit = (EditText) rootView.findViewById(R.id.edit_surname);
		surNameEdit.setText(customerInfo.getSurName());
		enameEdit = (EditText) rootView.findViewById(R.id.edit_ename);
		enameEdit.setText(customerInfo.getEname());
		nationSpinner = (Spinner) rootView.findViewById(R.id.spinner_nation);
		nationAdapter = new SpinnerItemAdapter(hostActivity);
		nationSpinner.setAdapter(nationAdapter);
		nationSpinner.setPrompt("国家");
		// Country names become keys and codes become values. The Chinese list is filtered by the
		// fixed where clause and ordered by code, and the same map also feeds the birthplace
		// country spinner below.
		countryMap = queryMap("NCI_COUNTRY", new String[] {
				"country_code", "country_name" }, countryMap,
				"country_code =2", "country_code");
		// The adapter is filled with names before the saved name is looked up, so getPosition
		// returns an index into the list without the placeholder.
		nationAdapter.addAll(Arrays.asList(countryMap.keySet().toArray(
				new String[0])));
		if (!TextUtils.isEmpty(customerInfo.getNation())) {
			int selectedIndex = nationAdapter
					.getPosition(customerInfo.getNation());
			if (selectedIndex >= 0) {
				// Inserting the placeholder at position 0 moves every name down by one, hence
				// selectedIndex + 1: a saved name found at index 4 ends up at position 5. When the
				// saved name is empty or not found, the placeholder is still added but no
				// selection is set here.
				nationAdapter.add("请选择", 0);
				nationSpinner.setSelection(selectedIndex + 1);
			} else {
				nationAdapter.add("请选择", 0);
			}
		} else {
			nationAdapter.add("请选择", 0);
		}
		provinceSpinner = (Spinner) rootView.findViewById(R.id.spinner_province);
		citySpinner = (Spinner) rootView.findViewById(R.id.spinner_city);
		districtSpinner = (Spinner) rootView.findViewById(R.id.spinner_district);
		// Provinces have type '01' and are ordered by code. Cities are type '02' and are found by
		// their parent province's code in UP_PLACE_CODE. provinceMap is also reused for the
		// birthplace province spinner.
		provinceMap = queryMap("NCI_PLACE", new String[] { "PLACE_CODE",
				"PLACE_NAME" }, provinceMap, "PLACE_TYPE = '01'",
				"PLACE_CODE");
		provinceAdapter = new SpinnerItemAdapter(hostActivity);
		provinceSpinner.setAdapter(provinceAdapter);
		provinceSpinner.setPrompt("省");
		provinceAdapter.addAll(Arrays.asList(provinceMap.keySet().toArray(
				new String[0])));
		cityAdapter = new SpinnerItemAdapter(hostActivity);
		citySpinner.setAdapter(cityAdapter);
		citySpinner.setPrompt("市");
		// The city list is loaded only when the saved province is found among the names; otherwise
		// the city spinner starts with no items. The district spinner starts empty in every case
		// here.
		if (!TextUtils.isEmpty(customerInfo.getProvince())) {
			int selectedIndex = provinceAdapter
					.getPosition(customerInfo.getProvince());
			if (selectedIndex >= 0) {
				provinceAdapter.add("请选择", 0);
				provinceSpinner.setSelection(selectedIndex + 1);
				// The saved name is a key of provinceMap here, because getPosition just found it
				// among names taken from that map's keys.
				String provinceCode = provinceMap.get(customerInfo.getProvince());
				cityMap = queryMap("NCI_PLACE", new String[] {"PLACE_CODE",
					"PLACE_NAME" }, cityMap, "PLACE_TYPE = '02' and UP_PLACE_CODE = '"
						+ provinceCode + "'", "PLACE_CODE");
				cityAdapter.addAll(Arrays.asList(cityMap.keySet().toArray(
						new String[0])));
			} else {
				provinceAdapter.add("请选择", 0);
			}
		} else {
			provinceAdapter.add("请选择", 0);
		}
		districtAdapter = new SpinnerItemAdapter(hostActivity);
		districtSpinner.setAdapter(districtAdapter);
		districtSpinner.setPrompt("区");
		postAddressEdit = (EditText) rootView
				.findViewById(R.id.edit_postaddress);
		postAddressEdit.setText(customerInfo.getPostAddress());
		countrySpinner = (Spinner) rootView.findViewById(R.id.spinner_country);
		countryAdapter = new SpinnerItemAdapter(hostActivity);
		countrySpinner.setAdapter(countryAdapter);
		countrySpinner.setPrompt("Country");
		// The English list has no filter and is sorted by English name; it also feeds the English
		// birthplace country spinner.
		enCountryMap = queryMap("NCI_COUNTRY", new String[] { "country_code",
				"country_enname" }, enCountryMap, null,
				"country_enname asc");
		countryAdapter.addAll(Arrays.asList(enCountryMap.keySet().toArray(
				new String[0])));
		if (!TextUtils.isEmpty(customerInfo.getEnation())) {
			int selectedIndex = countryAdapter.getPosition(customerInfo
					.getEnation());
			if (selectedIndex >= 0) {
				// English-name spinners use "please select" as their placeholder, which
				// getSelectedValue also maps to an empty code.
				countryAdapter.add("please select", 0);
				countrySpinner.setSelection(selectedIndex + 1);
			} else {
				countryAdapter.add("please select", 0);
			}
		} else {
			countryAdapter.add("please select", 0);
		}
		enProvinceEdit = (EditText) rootView.findViewById(R.id.edit_eprovince);
		enProvinceEdit.setText(customerInfo.getEprovince());
		enCityEdit = (EditText) rootView.findViewById(R.id.edit_ecity);
		enCityEdit.setText(customerInfo.getEcity());
		enDistrictEdit = (EditText) rootView.findViewById(R.id.edit_edistrict);
		enDistrictEdit.setText(customerInfo.getEdistrict());
		enPostAddressEdit = (EditText) rootView
				.findViewById(R.id.edit_epostaddress);
		enPostAddressEdit.setText(customerInfo.getEpostAddress());
		nativeCountrySpinner = (Spinner) rootView
				.findViewById(R.id.spinner_native_country);
		nativeCountryAdapter = new SpinnerItemAdapter(hostActivity);
		nativeCountrySpinner.setAdapter(nativeCountryAdapter);
		nativeCountrySpinner.setPrompt("国家");
		nativeCountryAdapter.addAll(Arrays.asList(countryMap.keySet()
				.toArray(new String[0])));
		if (!TextUtils.isEmpty(customerInfo.getNativeNation())) {
			int selectedIndex = nativeCountryAdapter.getPosition(customerInfo
					.getNativeNation());
			if (selectedIndex >= 0) {
				nativeCountryAdapter.add("请选择", 0);
				nativeCountrySpinner.setSelection(selectedIndex + 1);
			} else {
				nativeCountryAdapter.add("请选择", 0);
			}
		} else {
			nativeCountryAdapter.add("请选择", 0);
		}
		nativeProvinceSpinner = (Spinner) rootView.findViewById(R.id.spinner_native_province);
		nativeCitySpinner = (Spinner) rootView
				.findViewById(R.id.spinner_native_city);
		nativeDistrictSpinner = (Spinner) rootView
				.findViewById(R.id.spinner_native_district);
		nativeProvinceAdapter = new SpinnerItemAdapter(hostActivity);
		nativeProvinceSpinner.setAdapter(nativeProvinceAdapter);
		nativeProvinceSpinner.setPrompt("省");
		nativeProvinceAdapter.addAll(Arrays.asList(provinceMap.keySet().toArray(
				new String[0])));
		nativeCityAdapter = new SpinnerItemAdapter(hostActivity);
		nativeCitySpinner.setAdapter(nativeCityAdapter);
		nativeCitySpinner.setPrompt("市");
		// Same pattern as the residence province: birthplace cities are loaded only for a saved
		// province that is found, and the birthplace district spinner starts empty.
		if (!TextUtils.isEmpty(customerInfo.getNativeProvince())) {
			int selectedIndex = nativeProvinceAdapter
					.getPosition(customerInfo.getNativeProvince());
			if (selectedIndex >= 0) {
				nativeProvinceAdapter.add("请选择", 0);
				nativeProvinceSpinner.setSelection(selectedIndex + 1);
				String nativeProvinceCode = provinceMap.get(customerInfo.getNativeProvince());
				nativeCityMap = queryMap("NCI_PLACE", new String[] {"PLACE_CODE",
					"PLACE_NAME" }, nativeCityMap, "PLACE_TYPE = '02' and UP_PLACE_CODE = '"
						+ nativeProvinceCode + "'", "PLACE_CODE");
				nativeCityAdapter.addAll(Arrays.asList(nativeCityMap.keySet().toArray(
						new String[0])));
			} else {
				nativeProvinceAdapter.add("请选择", 0);
			}
		} else {
			nativeProvinceAdapter.add("请选择", 0);
		}
		nativeDistrictAdapter = new SpinnerItemAdapter(hostActivity);
		nativeDistrictSpinner.setAdapter(nativeDistrictAdapter);
		nativeDistrictSpinner.setPrompt("区");
		nativePostAddressEdit = (EditText) rootView.findViewById(R.id.edit_native_postaddress);
		nativePostAddressEdit.setText(customerInfo.getNativePostAddress());
		enNativeCountrySpinner = (Spinner) rootView.findViewById(R.id.spinner_enative_country);
		enNativeCountryAdapter = new SpinnerItemAdapter(hostActivity);
		enNativeCountrySpinner.setAdapter(enNativeCountryAdapter);
		enNativeCountrySpinner.setPrompt("Country");
		enNativeCountryAdapter.addAll(Arrays.asList(enCountryMap
				.keySet().toArray(new String[0])));
		if (!TextUtils.isEmpty(customerInfo.getEnativeNation())) {
			int selectedIndex = enNativeCountryAdapter
					.getPosition(customerInfo.getEnativeNation());
			if (selectedIndex >= 0) {
				enNativeCountryAdapter.add("please select", 0);
				enNativeCountrySpinner.setSelection(selectedIndex + 1);
			} else {
				enNativeCountryAdapter.add("please select", 0);
			}
		} else {
			enNativeCountryAdapter.add("please select", 0);
		}
		enNativeProvinceEdit = (EditText) rootView
				.findViewById(R.id.edit_enative_eprovince);
		enNativeProvinceEdit.setText(customerInfo.getEnativeProvince());
		enNativeCityEdit = (EditText) rootView
				.findViewById(R.id.edit_enative_ecity);
		enNativeCityEdit.setText(customerInfo.getEnativeCity());
		enNativeDistrictEdit = (EditText) rootView
				.findViewById(R.id.edit_enative_edistrict);
		enNativeDistrictEdit.setText(customerInfo.getEnativeDistrict());
		enNativePostAddressEdit = (EditText) rootView
				.findViewById(R.id.edit_enative_postaddress);
		enNativePostAddressEdit.setText(customerInfo.getEnativePostAddress());
		reasonCode1Check = (CheckBox) rootView.findViewById(R.id.check_code1);
		reasonCode2Check = (CheckBox) rootView.findViewById(R.id.check_code2);
		// Reason codes use "0" for checked. collectData writes back "0" or "1", so a stored value
		// other than "0" shows as unchecked and comes back as "1".
		if ("0".equals(customerInfo.getReasoncode1())) {
			reasonCode1Check.setChecked(true);
		} else {
			reasonCode1Check.setChecked(false);
		}
		if ("0".equals(customerInfo.getReasoncode2())) {
			reasonCode2Check.setChecked(true);
		} else {
			reasonCode2Check.setChecked(false);
		}
		reasonEdit = (EditText) rootView.findViewById(R.id.edit_reason);
		reasonEdit.setText(customerInfo.getReason());
		remarkEdit = (EditText) rootView.findViewById(R.id.edit_remark);
		remarkEdit.setText(customerInfo.getRemark());
		taxListView = (ListView) rootView.findViewById(R.id.list_tax);
		// initTaxList runs before initViews in onCreateView, so taxList already holds the header
		// row and the copied entries when this adapter is created.
		taxAdapter = new TaxListAdapter(this);
		taxListView.setAdapter(taxAdapter);
		taxFooterLayout = (LinearLayout) rootView
				.findViewById(R.id.layout_tax_footer);
		saveButton = (TextView) rootView.findViewById(R.id.text_save);
		cancelButton = (TextView) rootView.findViewById(R.id.text_cancel);
	}
	

	/**
	 * 绑定控件事件监听器
	 */
	private void bindListeners() {
		// Must run after initViews, which assigns every widget used here. Each listener object
		// receives this fragment.
		residenceTypeText
				.setOnClickListener(new ResidenceTypeClickListener(this));
		taxFooterLayout.setOnClickListener(new TaxFooterClickListener(this));
		saveButton.setOnClickListener(new SaveClickListener(this));
		cancelButton.setOnClickListener(new CancelClickListener(this));
		// Only the province and city spinners of both address blocks get selection listeners; the
		// country and district spinners have none here.
		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
		citySpinner.setOnItemSelectedListener(new CitySelectedListener(this));
		nativeProvinceSpinner.setOnItemSelectedListener(new NativeProvinceSelectedListener(this));
		nativeCitySpinner.setOnItemSelectedListener(new NativeCitySelectedListener(this));
	}

	/**
	 * 收集画面输入数据
	 */
	private void collectData() {
		// The residence type is read back from the displayed text, so identityCode depends on
		// exact matches with the strings set in initViews and listed in residenceTypeOptions. Any
		// other text, including the third option, becomes "3".
		residenceType = residenceTypeText.getText().toString().trim();
		if ("仅为中国税收居民".equals(residenceType)) {
			identityCode = "1";
		} else if ("仅为非居民".equals(residenceType)) {
			identityCode = "2";
		} else {
			identityCode = "3";
		}
		// For the first type the method returns here. Every other field and collectedTaxList keep
		// the values they had before the call, and collectedTaxList is still null if this is the
		// first call.
		if ("仅为中国税收居民".equals(residenceType)) {
			return;
		} else {
			// Only the returned codes are kept. nationName and the other name fields passed in
			// stay unchanged, because getSelectedValue reassigns only its local copies.
			nationCode = getSelectedValue(nationSpinner, nationName, nationCode,
					countryMap);
			countryCode = getSelectedValue(countrySpinner, countryName,
					countryCode, enCountryMap);
			nativeNationCode = getSelectedValue(nativeCountrySpinner,
					nativeCountryName, nativeNationCode, countryMap);
			enNativeNationCode = getSelectedValue(enNativeCountrySpinner,
					enNativeCountryName, enNativeNationCode, enCountryMap);
			// Province, city and district are kept as display names, not codes, and the
			// placeholder becomes an empty string. isModified compares these names with
			// customerInfo's province, city and district values.
			province = provinceSpinner.getSelectedItem().toString().trim();
			if ("请选择".equals(province)) {
				province = "";
			}
			city = citySpinner.getSelectedItem().toString().trim();
			if ("请选择".equals(city)) {
				city = "";
			}
			district = districtSpinner.getSelectedItem().toString().trim();
			if ("请选择".equals(district)) {
				district = "";
			}
			surName = surNameEdit.getText().toString().trim();
			eName = enameEdit.getText().toString().trim();
			postAddress = postAddressEdit.getText().toString().trim();
			enProvince = enProvinceEdit.getText().toString().trim();
			enCity = enCityEdit.getText().toString().trim();
			enDistrict = enDistrictEdit.getText().toString().trim();
			enPostAddress = enPostAddressEdit.getText().toString().trim();
			nativeProvince = nativeProvinceSpinner.getSelectedItem().toString();
			if ("请选择".equals(nativeProvince)) {
				nativeProvince = "";
			}
			nativeCity = nativeCitySpinner.getSelectedItem().toString();
			if ("请选择".equals(nativeCity)) {
				nativeCity = "";
			}
			nativeDistrict = nativeDistrictSpinner.getSelectedItem().toString();
			if ("请选择".equals(nativeDistrict)) {
				nativeDistrict = "";
			}
			nativePostAddress = nativePostAddressEdit.getText().toString().trim();
			enNativeProvince = enNativeProvinceEdit.getText().toString().trim();
			enNativeCity = enNativeCityEdit.getText().toString().trim();
			enNativeDistrict = enNativeDistrictEdit.getText().toString().trim();
			enNativePostAddress = enNativePostAddressEdit.getText().toString().trim();
			// A new list is built on every call, position by position in list order. It includes
			// the header row at position 0, which isModified removes.
			collectedTaxList = new ArrayList<TaxInfo>();
			for (int i = 0; i < taxListView.getCount(); i++) {
				// Rows scrolled off screen have no view, so their entry is copied from taxList as
				// it stands; visible rows are read from their two EditTexts into a new TaxInfo.
				// This needs taxList to hold at least as many entries as the ListView reports.
				RelativeLayout taxLayout = (RelativeLayout) getTaxRowView(i);
				if (taxLayout == null) {
					collectedTaxList.add(taxList.get(i));
					continue;
				}
				TaxInfo tax = new TaxInfo();
				tax.setTaxNative(((EditText)taxLayout.findViewById(R.id.edit_tax_native)).getText().toString().trim());
				tax.setTaxNo(((EditText)taxLayout.findViewById(R.id.edit_tax_no)).getText().toString().trim());
				collectedTaxList.add(tax);
			}
			if (reasonCode1Check.isChecked()) {
				reasonCode1 = "0";
			} else {
				reasonCode1 = "1";
			}
			if (reasonCode2Check.isChecked()) {
				reasonCode2 = "0";
			} else {
				reasonCode2 = "1";
			}
			reason = reasonEdit.getText().toString().trim();
			remark = remarkEdit.getText().toString().trim();
		}
	}

	/**
	 * 判断保单信息是否有更新
	 * 
	 * @return 保单信息是否有更新
	 */
	final boolean isModified() {
		// Starts as true, so any case not matched below reports a change.
		boolean modified = true;
		// collectData refreshes the fields first. Its list still begins with the header row from
		// initTaxList, which is removed next so the list lines up with originalTaxList, which
		// never had that row.
		collectData();
		if (collectedTaxList != null && collectedTaxList.size() > 0) {
			collectedTaxList.remove(0);
		}
		// Worked cases: a stored identity that is empty with form type 1 gives true, even though
		// the form shows an empty identity as type 1. Stored "1" with form type 1 gives false
		// without comparing any other field. Stored "2" with form type 1 reaches the third test,
		// which fails on the identity, giving true.
		if ("1".equals(identityCode)
				&& customerInfo.getCustomerIdentity().isEmpty()) {
			modified = true;
		} else if (identityCode.equals("1")
				&& customerInfo.getCustomerIdentity().equals(identityCode)) {
			modified = false;
		} else if (customerInfo.getCustomerIdentity().equals(identityCode)
				&& customerInfo.getSurName().equals(surName)
				&& customerInfo.getEname().equals(eName)
				&& customerInfo.getNationCode().equals(nationCode)
				&& customerInfo.getProvince().equals(province)
				&& customerInfo.getCity().equals(city)
				&& customerInfo.getDistrict().equals(district)
				&& customerInfo.getPostAddress().equals(postAddress)
				&& customerInfo.getEnationCode().equals(countryCode)
				&& customerInfo.getEprovince().equals(enProvince)
				&& customerInfo.getEcity().equals(enCity)
				&& customerInfo.getEdistrict().equals(enDistrict)
				&& customerInfo.getEpostAddress().equals(enPostAddress)
				&& customerInfo.getNativeNationCode().equals(nativeNationCode)
				&& customerInfo.getNativeProvince().equals(nativeProvince)
				&& customerInfo.getNativeCity().equals(nativeCity)
				&& customerInfo.getNativeDistrict().equals(nativeDistrict)
				&& customerInfo.getNativePostAddress().equals(nativePostAddress)
				&& customerInfo.getEnativeNationCode().equals(enNativeNationCode)
				&& customerInfo.getEnativeProvince().equals(enNativeProvince)
				&& customerInfo.getEnativeCity().equals(enNativeCity)
				&& customerInfo.getEnativeDistrict().equals(
						enNativeDistrict)
				&& customerInfo.getEnativePostAddress().equals(
						enNativePostAddress)
				&& customerInfo.getReasoncode1().equals(reasonCode1)
				&& customerInfo.getReasoncode2().equals(reasonCode2)
				&& customerInfo.getReason().trim().equals(reason)
				&& customerInfo.getRemark().trim().equals(remark)
				&& collectedTaxList.toString().equals(originalTaxList.toString())) {
			// Reached only when the identity and every field match. The stored reason and remark
			// are trimmed before comparing because the collected values were trimmed. The tax
			// lists are compared by their toString text, so the result depends on item order and
			// on what TaxInfo's toString includes.
			modified = false;
		}
		return modified;
	}

	/**
	 * Rebuilds taxList from the text currently in the row views, row 0 included, then redraws.
	 * Rows without a view on screen keep their current entry.
	 * This keeps typed text in taxList and not only in the views.
	 */
	final void refreshTaxList() {
		// The copy is needed because taxList is cleared next. Off-screen rows are read back from
		// the copy by index, so the ListView count must not exceed its size.
		ArrayList<TaxInfo> previousTaxList = new ArrayList<TaxInfo>(taxList);
		taxList.clear();
		for (int i = 0; i < taxListView.getCount(); i++) {
			View taxRow = getTaxRowView(i);
			if (taxRow == null) {
				taxList.add(previousTaxList.get(i));
				continue;
			}
			TaxInfo taxInfo = new TaxInfo();	
			taxInfo.setTaxNative(((EditText)taxRow.findViewById(R.id.edit_tax_native)).getText().toString().trim());
			taxInfo.setTaxNo(((EditText)taxRow.findViewById(R.id.edit_tax_no)).getText().toString().trim());
			taxList.add(taxInfo);
		}
		// notifyDataSetChanged makes the ListView bind its visible rows again from the adapter
		// once the list has been rebuilt.
		taxAdapter.notifyDataSetChanged();
	}

	/**
	 * Returns the view shown for the given list position, or null when that row is off screen.
	 */
	private View getTaxRowView(int position) {
		// Only on-screen rows have child views, and children are indexed from the first visible
		// position. With first visible position 3, position 5 maps to child 2, and position 1 maps
		// to child -2, for which getChildAt returns null.
		return taxListView.getChildAt(position - taxListView.getFirstVisiblePosition());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_resident_information_edit, null);
		// Must be set before initViews, whose queryMap calls read from it.
		database = app.db;
		// Runs on every view creation, so taxList is rebuilt from originalTaxList and any edits
		// held only in the previous taxList are dropped.
		initTaxList();
		initViews();
		bindListeners();
		return rootView;
	}
	/**
	 * 查询国家、省、市等信息
	 * @param tableName 表名
	 * @param columnName 列名
	 * @param dataMap 存放数据的Map
	 * @param typeName 条件内容
	 * @param orderBy 排序方式
	 * @return 数据Map
	 */	
	final LinkedHashMap<String, String> queryMap(String tableName, String[] columnName,
			LinkedHashMap<String, String> dataMap, String typeName,String orderBy) {
		// The passed dataMap is replaced, not filled, so callers must use the returned map, as
		// initViews does by assigning it back.
		dataMap = new LinkedHashMap<String, String>();
		// All columns are selected. typeName is used as the where clause and may be null for no
		// filter, and orderBy sets the map's iteration order.
		Cursor cursor = database.query(tableName, null, typeName, null, null, null,orderBy);
		while(cursor.moveToNext()) {
			String code = cursor.getString(cursor.getColumnIndex(columnName[0]));
			String name = cursor.getString(cursor.getColumnIndex(columnName[1]));
			// Names are the keys. If two rows share a name, the later row's code replaces the
			// earlier one while the key keeps its first position, so the map can hold fewer
			// entries than the cursor had rows. columnName[0] must be the code column and
			// columnName[1] the name column.
			dataMap.put(name, code);
		}
		cursor.close();
		return dataMap;
	}

	private void initTaxList() {
		// Each call makes a new shallow copy. The header row added at index 0 holds column titles,
		// so taxList is one entry longer than originalTaxList and real entries start at index 1.
		taxList = (ArrayList<TaxInfo>) originalTaxList.clone();
		TaxInfo tax = new TaxInfo();
		tax.setTaxNative("税收居民国（地区）");
		tax.setTaxNo("纳税人识别号");
		taxList.add(0, tax);
	}
}
