/*
 * Fragment that shows one contract's main-risk renewal details and lets the user submit the
 * renewal. onCreateView inflates the layout and sends the query; MainRenewalQueryCallback decodes
 * the reply and calls handleQueryResult, which fills renewalData and then calls init to build two
 * sections of label/value rows plus a submit button. The button's SubmitClickListener calls
 * submitRenewal, and SubmitCallback passes that reply to handleSubmitResult. The dialog field is
 * shared with the callbacks and listeners, which create, show and dismiss it.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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

@SuppressLint("ValidFragment")
public class MainRisksRenewal extends BaseFragment {

	/**
	 * Set in onCreateView; init searches this field, not its parameter, for content_lay32.
	 */
	private View rootView;					// 显示主险续保的主页面
	private LinearLayout contentLayout32;	// 记录动态添加的子布局内容部分
	protected MessageDialog dialog;			// 定义变量用来标识提示弹出框
	Button submitButton;					// 显示续保界面底部提交按钮
	private String contractNo;
	/**
	 * Filled only by handleQueryResult; a field missing from the MainRenewal JSON becomes a null
	 * value here.
	 */
	private HashMap<String, String> renewalData;

	public MainRisksRenewal (String contractNo) {
		// contractNo is sent as contNo in both the query and the submit request.
		this.contractNo = contractNo;
	}

	/**
	 * function: 处理主险续保信息查询结果
	 * @param result: 后台返回结果
	 */
	void handleQueryResult(String result) {

		JSONObject json = JSON.parseObject(result);

		// A null parse result does nothing: no page and no dialog.
		if (json != null) {

			String resultCode = json.getString("ResultCode");
			String info = json.getString("ResultMsg");

			// ResultCode 0 builds the page and 99 shows nothing. Any other code, including a
			// missing one, shows ResultMsg in a dialog whose button pops the back stack.
			if ("0".equals(resultCode)) {

				// 解析主险续保信息
				JSONObject mainRenewal = (JSONObject) json.get("MainRenewal");

				// 封装主险续保信息显示的数据
				renewalData = new HashMap<String, String>();
				// Keys are copied with the response's own spelling, e.g. insuredname and
				// aftenddate, and init's key tables must match them exactly.
				renewalData.put("riskCode", mainRenewal.getString("riskCode"));			// 险种编码
				renewalData.put("riskName", mainRenewal.getString("riskName"));			// 险种名称
				renewalData.put("appntName", mainRenewal.getString("appntName"));		// 投保人
				renewalData.put("insuredname", mainRenewal.getString("insuredname"));	// 被保人姓名
				renewalData.put("amnt", mainRenewal.getString("amnt"));					// 基本保额
				renewalData.put("mult", mainRenewal.getString("mult"));					// 份数
				renewalData.put("prem", mainRenewal.getString("prem"));					// 保费标准
				renewalData.put("cvalidate", mainRenewal.getString("cvalidate"));		// 险种起期
				renewalData.put("enddate", mainRenewal.getString("enddate"));			// 险种止期
				renewalData.put("aftAmnt", mainRenewal.getString("aftAmnt"));			// 续保后基本保额
				renewalData.put("aftMult", mainRenewal.getString("aftMult"));			// 续保后份数
				renewalData.put("aftPrem", mainRenewal.getString("aftPrem"));			// 续保后保费标准
				renewalData.put("aftCValiDate", mainRenewal.getString("aftCValiDate"));	// 续保后险种起期
				renewalData.put("aftenddate", mainRenewal.getString("aftenddate"));		// 续保后险种止期

				// The page is built only after the data has arrived, because init reads
				// renewalData.
				init(rootView, "主险续保");

			} else if (!"99".equals(resultCode)) {
				// 显示失败提示弹出框
				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new DismissPopListener(this), null, "提示", info);
				dialog.show();
			}
		}
	}

	/**
	 * function: 向后台发送通讯，查询主险续保信息
	 */
	private void requestRenewalQuery() {

		HashMap<String, String> sendMap = new HashMap<String, String>();
		// Session values are read from the UserSession singleton each time a request is sent.
		String loginID = UserSession.getInstance().getUserName();
		String cID = UserSession.getInstance().getCid();
		String sessionID = UserSession.getInstance().getSessionId();

		// 封装通讯所需要的参数
		sendMap.put("loginId", loginID);
		sendMap.put("cid", cID);
		sendMap.put("sessionId", sessionID);
		sendMap.put("contNo", contractNo);

		// The body is a flat JSON object with four string keys: loginId, cid, sessionId and
		// contNo.
		String param = JSON.toJSONString(sendMap);
		// 会话标识不写入日志
		HashMap<String, String> logMap = new HashMap<String, String>(sendMap);
		logMap.remove("sessionId");
		DebugLog.Log("MainRisksRenewal", "param------>" + JSON.toJSONString(logMap));

		// 发送查询信息到后台
		ServiceEngine.Request(hostActivity, "02_00_03_21_01_I01", "mainRenewalInsuranceQuery",
				param, new MainRenewalQueryCallback(this, hostActivity));
	}

	/**
	 * function: 处理主险续保提交结果
	 * @param result：后台返回结果
	 */
	final void handleSubmitResult(String result) {

		JSONObject json = JSON.parseObject(result);

		if (json != null) {

			String resultCode = json.getString("ResultCode");
			String info = json.getString("ResultMsg");

			// Code 0 shows a success dialog whose button finishes the activity, and 99 shows
			// nothing. Any other code shows ResultMsg in a dialog that has a null listener and is
			// not kept in the dialog field.
			if ("0".equals(resultCode)) {

				dialog = new MessageDialog(hostActivity,
						1, "确定", null,
						new FinishDialogListener(this), null, "提示", "操作成功");
				dialog.show();

			} else if (!"99".equals(resultCode)) {

				// 显示失败提示弹出框
				new MessageDialog(hostActivity, 1,
						"确定", null, null, null, "请求失败", info).show();

			}
		}
	}

	/**
	 * function: 为续保界面底部提交按钮设置监听器
	 */
	private void setSubmitListener() {
		// Must run after init has created submitButton, because the field is null before that.
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

	/**
	 * function: 向后台发送主险续保提交通讯
	 */
	final void submitRenewal() {

		// Builds the same four-key body as requestRenewalQuery; only the service code, the method
		// name and the callback differ.
		HashMap<String, String> sendMap = new HashMap<String, String>();
		String loginID = UserSession.getInstance().getUserName();
		String cID = UserSession.getInstance().getCid();
		String sessionID = UserSession.getInstance().getSessionId();
		UserSession.getInstance().getPassword();

		// 封装通讯所需要的参数
		sendMap.put("loginId", loginID);
		sendMap.put("cid", cID);
		sendMap.put("sessionId", sessionID);
		sendMap.put("contNo", contractNo);

		String param = JSON.toJSONString(sendMap);
		// 会话标识不写入日志
		HashMap<String, String> logMap = new HashMap<String, String>(sendMap);
		logMap.remove("sessionId");
		DebugLog.Log("MainRisksRenewal", "param----提交-->" + JSON.toJSONString(logMap));

		// 向后台发送提交请求
		ServiceEngine.Request(hostActivity, "02_00_03_21_02_I01",
				"mainRenewalInsuranceSubmit", param,
				new SubmitCallback(this, hostActivity));
	}

	/**
	 * function: 动态添加标题和内容条目
	 * @param title：标题
	 * @param keys：内容名称
	 * @param values：内容
	 * @param visibility：分隔线是否可见
	 */
	public void addContentLineGone(String title, String[][] keys,
			Map<String, String> values, int visibility) {

		// keys holds {label, dataKey} pairs, and each pair becomes one row. For example, {"险种名称",
		// "riskName"} shows that label with values.get("riskName").
		int len = keys.length;
		LayoutInflater inflater = LayoutInflater.from(hostActivity);
		LinearLayout layout = (LinearLayout) inflater.inflate(
				R.layout.common_content_line_title_gone, null);
		layout.setPadding(0, 20, 0, 0);

		TextView titleTextView = (TextView) layout
				.findViewById(R.id.common_content_title_gone);
		LinearLayout contentLayout1 = (LinearLayout) layout
				.findViewById(R.id.content_gone);
		TextView lineTextView = (TextView) layout
				.findViewById(R.id.common_content_line_gone);
		// The visibility argument affects only the divider line, not the title or the rows.
		lineTextView.setVisibility(visibility);

		// title must not be null. An empty title keeps the title's space but hides its text, and
		// removes the content_gone block, yet rows are still added below.
		if (title.equals("")) {
			titleTextView.setVisibility(View.INVISIBLE);
			contentLayout1.setVisibility(View.GONE);
		} else {
			titleTextView.setText(title);
		}

		LinearLayout contentLayout = (LinearLayout) layout
				.findViewById(R.id.common_content_container_gone);

		for (int i = 0; i < len; i++) {

			KeyValueView v = new KeyValueView(hostActivity);
			// A dataKey absent from values passes null to setValue.
			v.setValue(keys[i][0], values.get(keys[i][1]));

			LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);

			// Each row is indented 50 px on the left and has 20 px of space below it.
			params1.setMargins(50, 0, 0, 20);
			v.setLayoutParams(params1);

			contentLayout.addView(v);
		}

		// Each call appends one block to contentLayout32, so the order of calls in init is the
		// order on screen.
		contentLayout32.addView(layout);
	}

	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);

		// Must be set before addContentLineGone runs, because that method appends to this layout.
		contentLayout32 = (LinearLayout)(this.rootView.findViewById(R.id.content_lay32));

		String riskNameText = "险种名称";
		String riskNameKey = "riskName";
		String appCustText = "投保人姓名";
		String appCustKey = "appntName";
		String insuredInfoText = "被保险人姓名";
		String insuredInfoKey = "insuredname";
		String amountText = "基本保额";
		String amountKey = "amnt";
		String mult = "份数";
		String multKey = "mult";
		String prem = "保费标准";
		String premKey = "prem";
		String cValidDate = "险种起期";
		String cValuDateKey = "cvalidate";
		String enddate = "险种止期";
		String enddateKey = "enddate";

		String aftAmnt = "基本保额";
		String aftAmntKey = "aftAmnt";
		String aftMult = "份数";
		String aftMultKey = "aftMult";
		String aftPrem = "保费标准";
		String aftPremKey = "aftPrem";
		String aftCValiDate = "险种起期";
		String aftCValiDateKey = "aftCValiDate";
		String aftEndDate = "险种止期";
		String aftEndDateKey = "aftenddate";

		String basicInfo = "险种基本信息";
		String renewInfo = "续保后险种信息";

		String[][] basicInsurInfoKey = {{riskNameText, riskNameKey},{appCustText, appCustKey},
				{insuredInfoText, insuredInfoKey},{amountText, amountKey},
				{mult, multKey}, {prem, premKey},
				{cValidDate, cValuDateKey},{enddate, enddateKey}};

		// Both tables share the name, policyholder and insured rows; only amount, count, premium
		// and the two dates switch to the after-renewal keys.
		String[][] renewInsurInfoKey = {{riskNameText, riskNameKey},{appCustText, appCustKey},
				{insuredInfoText, insuredInfoKey},{aftAmnt, aftAmntKey},
				{aftMult, aftMultKey}, {aftPrem, aftPremKey},
				{aftCValiDate, aftCValiDateKey},{aftEndDate, aftEndDateKey}};

		this.addContentLineGone(basicInfo, basicInsurInfoKey, renewalData, View.GONE);

		// A full-width band, 20 px tall and coloured #e9ecf1, separates the current section from
		// the after-renewal section.
		ImageView splitLine = new ImageView(hostActivity);
		splitLine.setBackgroundColor(Color.parseColor("#e9ecf1"));
		splitLine.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));

		contentLayout32.addView(splitLine);

		this.addContentLineGone(renewInfo, renewInsurInfoKey, renewalData, View.GONE);

		LinearLayout submitButtonLayout = new LinearLayout(hostActivity);
		submitButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
		submitButtonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		buttonLayoutParams.setMargins(10, 10, 10, 10);
		submitButtonLayout.setLayoutParams(buttonLayoutParams);

		submitButton = new Button(hostActivity);
		submitButton.setBackgroundResource(R.drawable.common_button_1);
		submitButton.setText("提 交");
		submitButton.setTextColor(Color.WHITE);
		// With weight 1 in a horizontal row, the single button stretches across the row's width,
		// apart from the 10 px margins.
		LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		submitButton.setLayoutParams(blp);
		submitButtonLayout.addView(submitButton);

		contentLayout32.addView(submitButtonLayout);
		setSubmitListener();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_main_risk, null);
		// The query is sent on every onCreateView, and the returned view has no content rows until
		// handleQueryResult calls init.
		requestRenewalQuery();
		return rootView;
	}

}
