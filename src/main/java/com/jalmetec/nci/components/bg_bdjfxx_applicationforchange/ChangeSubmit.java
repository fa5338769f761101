/*
 * Confirmation step: it lists the bank details before and after the change, then sends the
 * renewalPayChange request with a trade password. Unlike ChangeInfor, it builds its whole UI in
 * onCreateView from values that NextClickListener passes to the constructor, so it needs no query
 * of its own. The back button goes through PopBackClickListener. The submit button goes through
 * OpenKeyboardClickListener, which is handed the button itself. submitChange takes the password as
 * an argument, sends everything gathered so far, and leaves the reply to ResultCallback.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.misarel.safekeyboard.PasswordEditText;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.common.view.TradePwdDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ChangeSubmit extends BaseFragment {
	private View rootView;
	LinearLayout headerLayout;
	LinearLayout extraLayout;
	LinearLayout footerLayout;
	LinearLayout summaryLayout;
	LinearLayout buttonLayout;
	LinearLayout bodyLayout;
	LinearLayout[] layouts;
	private LinearLayout changeInfoLayout;
	Dialog dialog;
	TradePwdDialog tradePwdDialog;
	PasswordEditText passwordInput;
	/**
	 * Built at construction and given this fragment, before any view exists.
	 */
	TextWatcher textWatcher = new PasswordTextWatcher(this);
	private String contractNo;
	private String bankAccounts;
	private String bankAccName;
	private String bankName;

	public ChangeSubmit() {}

	/**
	 * The old bank details come from the query result, and the new bank code and name from
	 * ChangeInfor's spinner. bankAccounts is the newly typed account number. Every value is kept
	 * only in fields, so the no-argument constructor leaves them all null.
	 */
	public ChangeSubmit(String oldBankAccounts, String oldBankName, String bankCode, String bankAccounts, String newBankName, String contractNo, String bankAccName, String riskName, String payLocation, String appMobile)
	{
		this.oldBankAccounts = oldBankAccounts;
		this.oldBankName = oldBankName;
		this.bankCode = bankCode;
		this.bankAccounts = bankAccounts;
		this.newBankName = newBankName;
		this.contractNo = contractNo;
		this.bankAccName = bankAccName;
		this.riskName = riskName;
		this.payLocation = payLocation;
		this.appMobile = appMobile;
	}

	protected MessageDialog alertDialog;
	private String oldBankAccounts;
	private String oldBankName;
	private String bankCode;
	private String newBankName;
	private String riskName;
	private String payLocation;
	private String appMobile;

	/**
	 * Same layout as ChangeInfor's section builder, but it adds to changeInfoLayout, so it can only
	 * run after init.
	 */
	public void addContentLineGone(String groupTitle, String[][] keyNames, Map<String, String> values, int viewVisible) {
		LinearLayout parent = (LinearLayout) LayoutInflater.from(hostActivity).inflate(R.layout.change_infor_layout, null);
		parent.setPadding(0, 20, 0, 0);
		TextView ContentTiltleTV = (TextView) parent.findViewById(R.id.content_title_tv);
		LinearLayout ContentTiltleLL = (LinearLayout) parent.findViewById(R.id.content_title_ll);
		TextView LineTV = (TextView) parent.findViewById(R.id.line_view);
		LineTV.setVisibility(viewVisible);
		if (groupTitle.equals("")) {
			ContentTiltleTV.setVisibility(View.INVISIBLE);
			ContentTiltleLL.setVisibility(View.GONE);
		} else {
			ContentTiltleTV.setText(groupTitle);
		}
		LinearLayout contentLayout = (LinearLayout) parent.findViewById(R.id.section_content_ll);
		for (int i = 0; i < keyNames.length; i++) {
			KeyValueView row = new KeyValueView(hostActivity);
			row.setValue(keyNames[i][0], values.get(keyNames[i][1]));
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			layoutParams.setMargins(50, 0, 0, 20);
			row.setLayoutParams(layoutParams);
			contentLayout.addView(row);
		}

		changeInfoLayout.addView(parent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.bg_bdjfxx_activity_fs_change_info, null);

		// init is called directly here because all the data came in through the constructor;
		// ChangeInfor instead waits for its query result.
		init(rootView, "续期缴费信息变更");

		return rootView;
	}

	@Override
	protected void init(View bodyView, String title) {
		super.init(bodyView, title);
		// Must be assigned before the first addContentLineGone call, which appends to it.
		changeInfoLayout = ((LinearLayout) rootView.findViewById(R.id.change_info_ll));
		// Both sections share these labels and keys; only the map's values differ between them.
		String[][] keyNames = { { "银行户名", "appName" }, { "开户银行", "bankName" }, { "银行帐号", "bankAccounts" } };
		Map<String, String> map = new HashMap();
		// The same account holder name appears in both sections, since only the bank and the
		// account number are replaced.
		map.put("appName", bankAccName);
		map.put("bankName", oldBankName);
		map.put("bankAccounts", oldBankAccounts);
		// INVISIBLE hides the divider line but keeps its space, unlike the GONE that ChangeInfor
		// passes.
		addContentLineGone("修改前信息", keyNames, map, View.INVISIBLE);
		ImageView blankView = new ImageView(hostActivity);
		blankView.setBackgroundColor(Color.parseColor("#e9ecf1"));
		blankView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		changeInfoLayout.addView(blankView);
		// Clearing and refilling the same map is fine, because addContentLineGone looks up every
		// value and hands it to its row before it returns.
		map.clear();
		map.put("appName", bankAccName);
		map.put("bankName", newBankName);
		map.put("bankAccounts", bankAccounts);
		addContentLineGone("修改后信息", keyNames, map, View.INVISIBLE);
		// Button row: full width with 40 px side margins, and each button has weight 1.0 and 10 px
		// on both sides, so they split the width equally with 20 px between them.
		LinearLayout layout = new LinearLayout(hostActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(40, 20, 40, 10);
		layout.setLayoutParams(layoutParams);
		Button preBtn = new Button(hostActivity);
		preBtn.setBackgroundResource(R.drawable.button_selector);
		preBtn.setText("上一步");
		preBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
		layoutParams2.setMargins(10, 0, 10, 0);
		preBtn.setLayoutParams(layoutParams2);
		layout.addView(preBtn);
		Button submitBtn = new Button(hostActivity);
		submitBtn.setBackgroundResource(R.drawable.button_selector);
		submitBtn.setText("提 交");
		submitBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
		layoutParams3.setMargins(10, 0, 10, 0);
		submitBtn.setLayoutParams(layoutParams3);
		layout.addView(submitBtn);
		changeInfoLayout.addView(layout);

		preBtn.setOnClickListener(new PopBackClickListener(this));

		// The fragment and the button are both handed over; the request itself goes out only when
		// submitChange is called with a password.
		submitBtn.setOnClickListener(new OpenKeyboardClickListener(this, submitBtn));
	}

	/**
	 * Builds the change request from the constructor values, adding the session's customer id,
	 * login name and session id, the supplied password, and the core customer id from
	 * CustomerInfo. It then serializes the request with fastjson and sends it as renewalPayChange.
	 * The new bank travels only as bankCode; newBankName is used for display alone.
	 */
	void submitChange(String password) {
		Map<String, Object> jsonMap = new HashMap();
		jsonMap.put("cid", UserSession.getInstance().getCid());
		jsonMap.put("appMobile", appMobile);
		jsonMap.put("contNo", contractNo);
		jsonMap.put("bankCode", bankCode);
		jsonMap.put("bankAccounts", bankAccounts);
		jsonMap.put("bankAccName", bankAccName);
		jsonMap.put("tradePwd", password);
		jsonMap.put("loginId", UserSession.getInstance().getUserName());
		jsonMap.put("sessionId", UserSession.getInstance().getSessionId());
		jsonMap.put("riskName", riskName);
		jsonMap.put("payLocation", payLocation);
		jsonMap.put("coreCid", CustomerInfo.getInstance(hostActivity, null).getUniCustmorId());
		String jsonString = JSON.toJSONString(jsonMap);

		// The request carries the trade password, so only the policy number is logged
		DebugLog.Log("ChangeSubmit", "contNo------>" + contractNo);
		ServiceEngine.Request(hostActivity, "02_00_03_03_02_I01", "renewalPayChange", jsonString, new ResultCallback(this, hostActivity));
	}
}
