/*
 * Form step that comes before ChangeSubmit: it shows a policy's current payment bank details
 * read-only and collects a new bank and account number. onCreateView only inflates the root and
 * sends the renewalPayQuery request. The form is built later, when PayQueryCallback gets result
 * code "0", fills policyInfo and calls init. The spinner listener writes the chosen bank into
 * bankCode and bankName. NextClickListener then reads those, the two account fields and policyInfo
 * to open ChangeSubmit. The package-private fields are the state that these helper classes reach
 * into.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.Gravity;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.KeyValueView;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("ValidFragment")
public class ChangeInfor extends BaseFragment {
	/**
	 * Filled in init from BankItem.findAllBank; BankNameAdapter and SpinnerSelectListener index
	 * into it by spinner position.
	 */
	ArrayList<BankItem> bankItems = new ArrayList();
	/**
	 * Set by SpinnerSelectListener on each selection and passed on as the new bank; null until
	 * something is selected.
	 */
	protected String bankCode;
	protected String bankName;
	/**
	 * The new account number and its repeat; NextClickListener requires both to match after
	 * trimming.
	 */
	ClearEditText accountField;
	ClearEditText confirmAccountField;
	/**
	 * Set by the two-argument constructor; sent as contNo in the query and copied into policyInfo
	 * together with riskName.
	 */
	String contractNo;
	String riskName;

	public ChangeInfor() {
	}

	public ChangeInfor(String contractNo, String riskName) {
		this.contractNo = contractNo;
		this.riskName = riskName;
	}

	View rootView;
	/**
	 * Null until a successful query. init and NextClickListener both read it, so neither can run
	 * before PayQueryCallback fills it.
	 */
	protected HashMap<String, String> policyInfo;
	private LinearLayout changeInfoLayout;
	protected MessageDialog alertDialog;

	/**
	 * Adds one titled section with a KeyValueView row per keyNames pair: [0] is the label and [1]
	 * is the key looked up in values. An empty title hides the title bar (4 is INVISIBLE, 8 is
	 * GONE). groupTitle must not be null. Can only run after init has set changeInfoLayout.
	 */
	private void addInfoSection(String groupTitle, String[][] keyNames, Map<String, String> values, int viewVisible) {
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

		// Only the request is sent here. init runs from the callback once policyInfo exists, so
		// the returned root stays empty until then.
		queryRenewalPay();
		return rootView;
	}

	private void queryRenewalPay() {
		// Request body: customer id, policy number, and the session's login name and session id,
		// serialized with fastjson.
		Map<String, Object> jsonMap = new HashMap();
		jsonMap.put("cid", UserSession.getInstance().getCid());
		jsonMap.put("contNo", contractNo);
		jsonMap.put("loginId", UserSession.getInstance().getUserName());
		jsonMap.put("sessionId", UserSession.getInstance().getSessionId());
		String jsonString = JSON.toJSONString(jsonMap);
		ServiceEngine.Request(hostActivity, "02_00_03_03_01_I01", "renewalPayQuery", jsonString, new PayQueryCallback(
				this, hostActivity));
	}

	@Override
	protected void init(View bodyView, String title) {
		super.init(bodyView, title);
		// Every section and control below is appended to this container in turn, which fixes their
		// order on screen from top to bottom.
		changeInfoLayout = ((LinearLayout) rootView.findViewById(R.id.change_info_ll));
		String[][] keyNames = { { "保单号", "contNo" }, { "险种名称", "riskName" }, { "银行户名", "bankAccName" },
				{ "开户银行", "bankName" }, { "银行帐号", "bankAccounts" } };
		addInfoSection("基本信息(不能修改)", keyNames, policyInfo, View.GONE);
		ImageView blankView = new ImageView(hostActivity);
		blankView.setBackgroundColor(Color.parseColor("#e9ecf1"));
		blankView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 20));
		changeInfoLayout.addView(blankView);
		// An empty key array gives a section with only its title and no rows, which serves as the
		// header above the editable bank form.
		addInfoSection("可修改信息", new String[0][], new HashMap(), View.GONE);
		View getInform = LayoutInflater.from(hostActivity).inflate(R.layout.bg_bdjfxx_layout_getinform, null);
		Spinner bankSpinner = (Spinner) getInform.findViewById(R.id.spinner_look);
		TextView tv = (TextView) getInform.findViewById(R.id.tv_xiugai);
		this.accountField = ((ClearEditText) getInform.findViewById(R.id.edittext_huhao));
		this.confirmAccountField = ((ClearEditText) getInform.findViewById(R.id.edittext_ques));
		// The account holder name comes from the query result and is shown as plain text, so only
		// the bank and the account number can change.
		tv.setText(this.policyInfo.get("bankAccName"));
		// The list is loaded before the adapter is attached, and the adapter reads this field on
		// each call rather than keeping a copy.
		bankItems = BankItem.findAllBank(app.db, bankItems);
		bankSpinner.setAdapter(new BankNameAdapter(this));
		bankSpinner.setOnItemSelectedListener(new SpinnerSelectListener(this));
		changeInfoLayout.addView(getInform);

		LinearLayout layout = new LinearLayout(hostActivity);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		layout.setGravity(Gravity.CENTER_HORIZONTAL);
		LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams2.setMargins(40, 30, 40, 10);
		layout.setLayoutParams(layoutParams2);
		// Both buttons get weight 1.0 in a full-width row, so they split the width evenly; their
		// 20 px inner margins leave 40 px between them.
		Button backToNextBtn = new Button(hostActivity);
		backToNextBtn.setBackgroundResource(R.drawable.button_selector);
		backToNextBtn.setText("上一步");
		backToNextBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
		layoutParams3.setMargins(0, 0, 20, 0);
		backToNextBtn.setLayoutParams(layoutParams3);
		layout.addView(backToNextBtn);
		Button nextBtn = new Button(hostActivity);
		nextBtn.setBackgroundResource(R.drawable.button_selector);
		nextBtn.setText("下一步");
		nextBtn.setTextColor(Color.WHITE);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0F);
		layoutParams.setMargins(20, 0, 0, 0);
		nextBtn.setLayoutParams(layoutParams);
		layout.addView(nextBtn);
		changeInfoLayout.addView(layout);

		// Attached last, after accountField and confirmAccountField, which NextClickListener
		// reads, have been assigned.
		backToNextBtn.setOnClickListener(new BackClickListener(this));

		nextBtn.setOnClickListener(new NextClickListener(this));
	}
}
