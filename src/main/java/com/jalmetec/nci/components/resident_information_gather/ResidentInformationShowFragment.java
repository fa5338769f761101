/*
 * Displays a customer's tax-residency details from a CustomerInfo and a TaxInfo list. onCreateView
 * inflates the layout and then runs three steps. initTaxList copies the entries behind a title
 * row. initViews writes the identity text and, for identities other than "1" or empty, inflates
 * and fills a detail section and attaches the tax list. bindClickListeners wires the three option
 * views. checkEffectiveDate is separate: it shows a notice and returns false for an effective date
 * less than a month old.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.LoadingView;
import com.jalmetec.nci.framework.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class ResidentInformationShowFragment extends BaseFragment {
	
	private View rootView;
	private TextView optionOne;
	private TextView optionTwo;
	private TextView optionThree;
	private ViewStub detailStub;
	private TextView identityText;
	private TextView surNameText;
	private TextView eNameText;
	private TextView nationText;
	private TextView provinceText;
	private TextView cityText;
	private TextView districtText;
	private TextView postAddressText;
	private TextView eNationText;
	private TextView eProvinceText;
	private TextView eCity;
	private TextView eDistrict;
	private TextView ePostAddress;
	private TextView nativeNation;
	private TextView nativeProvince;
	private TextView nativeCity;
	private TextView nativeDistrict;
	private TextView nativePostAddress;
	private TextView eNativeNation;
	private TextView eNativeProvince;
	private TextView eNativeCity;
	private TextView eNativeDistrict;
	private TextView eNativePostAddress;
	private CheckBox reasonCode1Check;
	private CheckBox reasonCode2Check;
	private TextView reasonText;
	private TextView remarkText;
	private ListView listView;
	/**
	 * Shallow copy of taxInfos with a title row at index 0; initTaxList rebuilds it on every
	 * onCreateView and onDestroyView empties it.
	 */
	ArrayList<TaxInfo> taxInfoList = new ArrayList<TaxInfo>();
	CustomerInfo customerInfo;
	/**
	 * Supplied by the constructors and only cloned here; it must be non-null before onCreateView
	 * because initTaxList calls clone() on it.
	 */
	ArrayList<TaxInfo> taxInfos ;
	String title;
	BaseFragment parentFragment;
	String effectiveDate;
	String policyNo;

	LoadingView dialog;
	public ResidentInformationShowFragment(BaseFragment fragment, CustomerInfo customerInfo,
			ArrayList<TaxInfo> taxInfos,
			String title) {
		super();
		this.customerInfo = customerInfo;
		this.taxInfos = taxInfos;
		this.title = title;
		parentFragment = fragment;
	}

	public ResidentInformationShowFragment(BaseFragment fragment,String effectiveDate,String policyNo,CustomerInfo customerInfo,
			ArrayList<TaxInfo> taxInfos,
			String title) {
		super();
		this.customerInfo = customerInfo;
		this.effectiveDate = effectiveDate;
		this.policyNo = policyNo;
		this.taxInfos = taxInfos;
		this.title = title;
		parentFragment = fragment;
	}
	
	@SuppressWarnings("unchecked")
	private void initTaxList() {
		// clone() copies the list but not its elements, so adding the title row leaves taxInfos
		// unchanged while both lists share the same TaxInfo objects.
		taxInfoList = (ArrayList<TaxInfo>) taxInfos.clone();
		// This entry holds column titles (tax residence country or region, taxpayer identification
		// number) rather than data, so two real entries give three rows.
		TaxInfo taxInfo = new TaxInfo();
		taxInfo.setTaxNative("税收居民国（地区）");
		taxInfo.setTaxNo("纳税人识别号");
		taxInfoList.add(0, taxInfo);
	}
	
	/**
	 * 检测生效日期的月份是否满一个月
	 * @param effectiveDate
	 * @return true代表满一个月，false代表未满一个月
	 */
	final boolean checkEffectiveDate(String effectiveDate,String policyNo) {
        Calendar calendar = Calendar.getInstance();
        // The cut-off is the same day one month back. If today is the 15th, a date on the 20th of
        // last month compares greater and the dialog is shown, while the cut-off day itself gives
        // 0 and counts as a full month.
        calendar.add(Calendar.MONTH, -1);
        SimpleDateFormat myFmt = new SimpleDateFormat("yyyy-MM-dd");
        // Plain string comparison orders dates correctly only when effectiveDate uses the same
        // zero-padded yyyy-MM-dd form, and effectiveDate must be non-null.
        int code = effectiveDate.compareTo(myFmt.format(calendar.getTime()));
		if (code > 0) {
			// The notice says the phone number can't be changed online within the policy's first
			// month. False is returned right after show() without waiting for the confirm click.
			dialog = new LoadingView(activity, 1, "确定", null,
					new DialogConfirmListener(ResidentInformationShowFragment.this), null, "提示\t",
					"您选择的保单"+policyNo+"由于生效期不满一个月" + "，为了确保您的信息安全性，暂不能通过网站修改联系电话。如您仍需办理，请携带有效证件到公司客服中心亲自办理。");
			dialog.show();
			return false;
		}
		return true;
	}
	
	private void initViews() {
		optionOne = (TextView)rootView.findViewById(R.id.optionOne);
		optionTwo = (TextView)rootView.findViewById(R.id.optionTwo);
		optionThree = (TextView)rootView.findViewById(R.id.optionThree);
		detailStub = (ViewStub)rootView.findViewById(R.id.detailInfoStub);
		identityText = (TextView)rootView.findViewById(R.id.repeatTaxText);
		// A null or empty identity shows '无' (none). Any other value goes through Integer.valueOf,
		// so non-numeric text throws NumberFormatException, and numbers other than 1 to 3 leave
		// the text untouched.
		if (customerInfo.getCustomerIdentity() != null && (!customerInfo.getCustomerIdentity().equals("")))
			switch (Integer.valueOf(customerInfo.getCustomerIdentity())) {
			case 1:
				identityText.setText("仅为中国税收居民");
				break;
			case 2:
				identityText.setText("仅为非居民");
				break;
			case 3:
				identityText.setText("既是中国税收居民又是其他原因（地区）税收居民");
				break;
			default:
				break;
			}
		else {
			identityText.setText("无");
		}
		// Every identity except exactly "1" or "" opens the detail section, including "2", "3" and
		// null.
		if (!"1".equals(customerInfo.getCustomerIdentity())&&!"".equals(customerInfo.getCustomerIdentity())) {
			// ViewStub.inflate() swaps the stub for its layout and works only once; the detail
			// views below can be found only after this call.
			detailStub.inflate();
			surNameText = (TextView)rootView.findViewById(R.id.surNameText);
			surNameText.setText(customerInfo.getSurName());
			eNameText = (TextView)rootView.findViewById(R.id.eNameText);
			eNameText.setText(customerInfo.getEname());
			nationText = (TextView)rootView.findViewById(R.id.nationText);
			nationText.setText(customerInfo.getNation());
			provinceText = (TextView)rootView.findViewById(R.id.provinceText);
			provinceText.setText(customerInfo.getProvince());
			cityText = (TextView)rootView.findViewById(R.id.cityText);
			cityText.setText(customerInfo.getCity());
			districtText = (TextView)rootView.findViewById(R.id.districtText);
			districtText.setText(customerInfo.getDistrict());
			postAddressText = (TextView)rootView.findViewById(R.id.postAddressText);
			postAddressText.setText(customerInfo.getPostAddress());
			eNationText = (TextView)rootView.findViewById(R.id.eNationText);
			eNationText.setText(customerInfo.getEnation());
			eProvinceText = (TextView)rootView.findViewById(R.id.eProvinceText);
			eProvinceText.setText(customerInfo.getEprovince());
			eCity = (TextView)rootView.findViewById(R.id.eCityText);
			eCity.setText(customerInfo.getEcity());
			eDistrict = (TextView)rootView.findViewById(R.id.eDistrictText);
			eDistrict.setText(customerInfo.getEdistrict());
			ePostAddress = (TextView)rootView.findViewById(R.id.ePostAddressText);
			ePostAddress.setText(customerInfo.getEpostAddress());
			nativeNation = (TextView)rootView.findViewById(R.id.nativeNationText);
			nativeNation.setText(customerInfo.getNativeNation());
			nativeProvince = (TextView)rootView.findViewById(R.id.nativeProvinceText);
			nativeProvince.setText(customerInfo.getNativeProvince());
			nativeCity = (TextView)rootView.findViewById(R.id.nativeCityText);
			nativeCity.setText(customerInfo.getNativeCity());
			nativeDistrict = (TextView)rootView.findViewById(R.id.nativeDistrictText);
			nativeDistrict.setText(customerInfo.getNativeDistrict());
			nativePostAddress = (TextView)rootView.findViewById(R.id.nativePostAddressText);
			nativePostAddress.setText(customerInfo.getNativePostAddress());
			eNativeNation = (TextView)rootView.findViewById(R.id.eNativeNationText);
			eNativeNation.setText(customerInfo.getEnativeNation());
			eNativeProvince = (TextView)rootView.findViewById(R.id.eNativeProvinceText);
			eNativeProvince.setText(customerInfo.getEnativeProvince());
			eNativeCity = (TextView)rootView.findViewById(R.id.eNativeCityText);
			eNativeCity.setText(customerInfo.getEnativeCity());
			eNativeDistrict = (TextView)rootView.findViewById(R.id.eNativeDistrictText);
			eNativeDistrict.setText(customerInfo.getEnativeDistrict());
			eNativePostAddress = (TextView)rootView.findViewById(R.id.eNativePostAddressText);
			eNativePostAddress.setText(customerInfo.getEnativePostAddress());
			
			reasonCode1Check = (CheckBox)rootView.findViewById(R.id.reasonCode1Text);
			reasonCode2Check = (CheckBox)rootView.findViewById(R.id.reasonCode2Text);

			// Only the exact string "0" checks a box; any other value, null included, clears it.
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
			reasonText = (TextView)rootView.findViewById(R.id.reasonText);
			reasonText.setText(customerInfo.getReason());
			remarkText = (TextView)rootView.findViewById(R.id.remarkText);
			remarkText.setText(customerInfo.getRemark());
		}
		// the tax list is only shown once the detail stub has been inflated
		if(detailStub.getParent() == null) {
			// A ViewStub loses its parent once inflated, so this tests the same condition as the
			// branch above without repeating it.
			listView =(ListView)rootView.findViewById(R.id.taxListView);
			listView.setAdapter(new TaxInfoAdapter(ResidentInformationShowFragment.this));
		}
	}
	
	/**
	 * Must run after initViews has found the three option views; each listener is given this
	 * fragment.
	 */
	private void bindClickListeners() {
		optionOne.setOnClickListener(new OptionOneClickListener(ResidentInformationShowFragment.this));
		optionTwo.setOnClickListener(new OptionTwoClickListener(ResidentInformationShowFragment.this));
		optionThree.setOnClickListener(new OptionThreeClickListener(ResidentInformationShowFragment.this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// rootView must be set before the init steps, because every view lookup searches it.
		rootView = inflater.inflate(R.layout.frag_resident_informations_show, null);
		initTaxList();
		initViews();
		bindClickListeners();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Empties only this fragment's copy; taxInfos stays intact, so initTaxList can rebuild the
		// list if the view is created again.
		taxInfoList.clear();
	}
}
