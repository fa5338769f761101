/*
 * Step one of a policy transfer. The page first asks the server for the policy's current managing
 * organisation and its branch list, and builds its rows only once that answer succeeds. Choosing a
 * branch requests that branch's sub-branch list, which fills the second spinner. The selection
 * listeners write the chosen ids and names into package fields. NextButtonListener reads those
 * fields, together with contNo and manageComInfo, and opens the submit page. Network answers come
 * back through callback classes that call handleInitResponse and handleCityResponse.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 保单迁移第一步  选择中支
 */
@SuppressLint("ValidFragment")
public class PolicyTransfer extends BaseFragment {

	/**
	 * Vertical container that every row is appended to. It is assigned in init, so
	 * addContentLineGone cannot run before init.
	 */
	private LinearLayout pageContentLayout;
	Spinner citySpinner;
	private Button prevButton, nextButton;
	private View contentView;
	private Spinner provinceSpinner;
	/**
	 * Holds the single key ManageCom from the initial query. It is shown here and passed on to the
	 * submit page.
	 */
	Map<String, String> manageComInfo;
	/**
	 * The dialog currently shown. Each error path replaces it, and the listener classes dismiss it
	 * through this field.
	 */
	protected MessageDialog dialog;

	/**
	 * Server organisation lists. Each gets a prompt row inserted at index 0 before it backs a
	 * spinner, so spinner positions equal list indexes.
	 */
	JSONArray provinceList, cityList;

	/**
	 * Selected ids and names, written by the spinner listeners and checked by NextButtonListener.
	 * They stay null until a selection event arrives.
	 */
	protected String cityCode;

	protected String provinceCode;

	protected String cityName;

	protected String provinceName;

	String contNo;

	public PolicyTransfer(String contNo) {
		this.contNo = contNo;
	}

	/**
	 * Built by NextButtonListener and handed to PolicyTransferSubmit. Its keys are contNo,
	 * provinceName, provinceCode, cityName and cityCode.
	 */
	Map<String, String> submitParams;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view is inflated before the request is sent, so that handleInitResponse can later
		// build rows into it. The page stays empty until that answer arrives.
		contentView = inflater.inflate(R.layout.fragment, null);
		loadInitData();
		return contentView;
	}

	/** 设置中支Spinner，绑定Spinner监听事件 */
	private void setupCitySpinner(JSONArray organizationList) {
		// The prompt row is inserted into the list object itself, so the adapter and
		// CitySelectedListener share the same indexes. For example, with two sub-branches from the
		// server the spinner shows three rows, and position 2 maps to the second sub-branch.
		JSONObject cityItem = new JSONObject();
		cityItem.put("organizationId", "000000000");
		cityItem.put("organizationName", "请选择中支");
		organizationList.add(0, cityItem);
		citySpinner.setAdapter(new OrganizationAdapter(this, organizationList));
		citySpinner.setOnItemSelectedListener(new CitySelectedListener(this, organizationList));
	}

	/** 保单迁移初始化数据接口返回处理 */
	void handleInitResponse(String result) {
		// ResultCode 0 builds the page and 99 does nothing. Any other code, null included, shows
		// ResultMsg in a dialog that leaves the page on OK. A null parse result is ignored.
		JSONObject resultJSON = JSON.parseObject(result);
		if (resultJSON != null) {
			String resultCode = resultJSON.getString("ResultCode");
			String resultMsg = resultJSON.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				String manageCom = resultJSON.getString("ManageCom");
				manageComInfo = new HashMap<String, String>();
				manageComInfo.put("ManageCom", manageCom);
				// provinceList must be set before init, because init calls setupProvinceSpinner,
				// which inserts into this list.
				provinceList = (JSONArray) resultJSON.get("OrganizationList");
				init(contentView, "保单迁移");
			} else if (!"99".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new InitErrorDialogListener(this), null, "提示", resultMsg);
				dialog.show();
			}
		}
	}

	/** 保单迁移初始化数据接口 */
	private void loadInitData() {
		// The request body carries the session fields and the policy number. The answer goes to
		// PolicyQueryCallback and then to handleInitResponse.
		Map<String, String> params = new HashMap<String, String>();
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		@SuppressWarnings("unused")
		String pid = UserSession.getInstance().getPassword();

		params.put("loginId", loginId);
		params.put("cid", cid);
		params.put("sessionId", sessionId);
		params.put("contNo", contNo);

		String param = JSON.toJSONString(params);
		// 日志中不输出会话标识
		Map<String, String> logParams = new HashMap<String, String>(params);
		logParams.remove("sessionId");
		DebugLog.Log("PolicyTransfer", "param----初始化-->" + JSON.toJSONString(logParams));
		ServiceEngine.Request(hostActivity, "02_00_03_20_01_I01",
				"policyRemovalQuery", param, new PolicyQueryCallback(this, hostActivity));
	}

	/** 根据所选分公司查询中支列表 */
	final void loadCityList(String organizationId) {
		// Called by ProvinceSelectedListener on every branch selection, including the prompt row,
		// whose id 000000000 is sent unchanged.
		Map<String, String> params = new HashMap<String, String>();
		String loginId = UserSession.getInstance().getUserName();
		String cid = UserSession.getInstance().getCid();
		String sessionId = UserSession.getInstance().getSessionId();
		@SuppressWarnings("unused")
		String pid = UserSession.getInstance().getPassword();

		params.put("loginId", loginId);
		params.put("cid", cid);
		params.put("sessionId", sessionId);
		params.put("organizationId", organizationId);

		String param = JSON.toJSONString(params);
		// 日志中不输出会话标识
		Map<String, String> logParams = new HashMap<String, String>(params);
		logParams.remove("sessionId");
		DebugLog.Log("PolicyTransfer", "param---- 三级列表-->" + JSON.toJSONString(logParams));
		ServiceEngine.Request(hostActivity, "02_00_03_20_01_I01",
				"queryOrganizationList", param, new CityListCallback(this, hostActivity));
	}

	/** 中支列表接口返回处理 */
	final void handleCityResponse(String result) {
		// Uses the same ResultCode handling as handleInitResponse, except that a code other than 0
		// or 99 shows a dialog that only closes itself, so step one stays open. On 0 the new list
		// replaces cityList and refills the spinner.
		JSONObject resultJSON = JSON.parseObject(result);
		if (resultJSON != null) {
			String resultCode = resultJSON.getString("ResultCode");
			String resultMsg = resultJSON.getString("ResultMsg");
			if ("0".equals(resultCode)) {
				cityList = (JSONArray) resultJSON.get("OrganizationList");
				setupCitySpinner(cityList);
			} else if (!"99".equals(resultCode)) {
				dialog = new MessageDialog(hostActivity, 1, "确定", null,
						new CityErrorDialogListener(this), null, "提示", resultMsg);
				dialog.show();
			}
		}
	}

	/**
	 * Appends one titled block to pageContentLayout. Each dateItem row pairs a label with a key
	 * looked up in dateValue; for example {归属机构名称, ManageCom} shows the ManageCom value, and a
	 * missing key gives null. An empty array yields a bare heading. itemTitle must be non-null
	 * because equals is called on it, and an empty title hides the heading.
	 */
	public void addContentLineGone(String itemTitle, String[][] dateItem,
			Map<String, String> dateValue, int iconVisibility) {
		LinearLayout contentLine = (LinearLayout) LayoutInflater
				.from(hostActivity).inflate(R.layout.fragment_item, null);
		contentLine.setPadding(0, 20, 0, 0);
		
		TextView tvTitle = (TextView) contentLine.findViewById(R.id.item_title_tv_title);
		LinearLayout titleLayout = (LinearLayout) contentLine.findViewById(R.id.title_layout);
		TextView image = (TextView) contentLine.findViewById(R.id.imageid);
		// init passes View.GONE on both calls, which hides the imageid view.
		image.setVisibility(iconVisibility);
		
		if (itemTitle.equals("")) {
			tvTitle.setVisibility(View.INVISIBLE);
			titleLayout.setVisibility(View.GONE);
		} else {
			tvTitle.setText(itemTitle);
		}
		
		LinearLayout layout = (LinearLayout) contentLine.findViewById(R.id.item_key_value_contaner);
		for (int i = 0, len = dateItem.length; i < len; i++) {
			KeyValueView keyValueView = new KeyValueView(hostActivity);
			keyValueView.setValue(dateItem[i][0], dateValue.get(dateItem[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			keyValueView.setLayoutParams(layoutParams);
			layout.addView(keyValueView);
		}
		pageContentLayout.addView(contentLine);
	}

	@Override
	protected void init(View container, String title) {
		// super.init must run first. The rows below are then added in display order, each call
		// appending to pageContentLayout.
		super.init(container, title);
		pageContentLayout = (LinearLayout) contentView
				.findViewById(R.id.content_layout);

		addContentLineGone("变更前保单管理归属",
				new String[][] { { "归属机构名称", "ManageCom" } }, manageComInfo, View.GONE);
		
		// 分割线
		ImageView divider = new ImageView(hostActivity);
		divider.setBackgroundColor(Color.parseColor("#e9ecf1"));
		divider.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, 20));
		pageContentLayout.addView(divider);

		// The row array is empty, so only the heading is shown, and the spinner row added next
		// sits under it.
		addContentLineGone("变更后保单管理归属",  new String[][] {}, new HashMap<String, String>(), View.GONE);

		View dropdown = LayoutInflater.from(hostActivity).inflate(R.layout.spinner_province_city, null);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(50, 0, 0, 20);
		dropdown.setLayoutParams(layoutParams);

		provinceSpinner = (Spinner) dropdown.findViewById(R.id.province);
		citySpinner = (Spinner) dropdown.findViewById(R.id.city);
		citySpinner.setOnFocusChangeListener(new BranchPromptFocusListener(this));
		pageContentLayout.addView(dropdown);

		// Must come after the findViewById calls above, because it sets the adapter on
		// provinceSpinner.
		setupProvinceSpinner();

		LinearLayout buttonLayout = new LinearLayout(hostActivity);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams2.setMargins(10, 20, 10, 10);
		buttonLayout.setLayoutParams(layoutParams2);

		prevButton = new Button(hostActivity);
		prevButton.setBackgroundResource(R.drawable.button_style);
		prevButton.setText("上一步");
		prevButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		layoutParams3.setMargins(10, 0, 20, 0);
		prevButton.setLayoutParams(layoutParams3);
		buttonLayout.addView(prevButton);

		nextButton = new Button(hostActivity);
		nextButton.setBackgroundResource(R.drawable.button_style);
		nextButton.setText("下一步");
		nextButton.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1);
		layoutParams4.setMargins(20, 0, 10, 0);
		nextButton.setLayoutParams(layoutParams4);
		buttonLayout.addView(nextButton);
		pageContentLayout.addView(buttonLayout);

		bindClickListeners();
	}

	/** 设置省份Spinner，绑定Spinner监听事件 */
	private void setupProvinceSpinner() {
		JSONObject provinceItem = new JSONObject();
		provinceItem.put("organizationId", "000000000");
		provinceItem.put("organizationName", "请选择分公司");
		// Inserting into provinceList itself keeps ProvinceSelectedListener, which reads
		// provinceList by position, aligned with the adapter rows.
		provinceList.add(0, provinceItem);
		OrganizationAdapter adapter = new OrganizationAdapter(this, provinceList);
		provinceSpinner.setAdapter(adapter);

		provinceSpinner.setOnItemSelectedListener(new ProvinceSelectedListener(this));
	}

	private void bindClickListeners() {
		// 上一步
		prevButton.setOnClickListener(new BackButtonListener(this));

		// 下一步
		nextButton.setOnClickListener(new NextButtonListener(this));
	}

}
