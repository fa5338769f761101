/*
 * Shows the current bank details next to the new ones and sends the change. onCreateView reads
 * both shared ChangeInfo records, so prepareNewInfo on the detail page must have filled the new
 * one first. A tap on the submit button runs submitChange, which sends the request with a
 * StyleChangeSubmitCallback, and handleSubmitResponse turns a reply into a dialog.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;

/**
 *@ClassName: InsuredGetStyleChangeSubmit
 *@Description:领取形式变更提交页
 *
 */
@SuppressLint({ "ValidFragment" })
public class InsuredGetStyleChangeSubmit extends BaseFragment {
	@ViewInject(R.id.receivechange_acc_name)
	private TextView oldAccNameText;

	@ViewInject(R.id.receivechange_bank_name)
	private TextView oldBankNameText;

	@ViewInject(R.id.receivechange_bank_account)
	private TextView oldBankAccountText;

	@ViewInject(R.id.receivechange_g_name)
	private TextView newAccNameText;

	@ViewInject(R.id.receivechange_new_bank_name)
	private TextView newBankNameText;

	@ViewInject(R.id.receivechange_new_bank_account)
	private TextView newBankAccountText;

	// Package-visible so SubmitChangeClickListener can disable it after the first tap.
	@ViewInject(R.id.next_step_button)
	Button submitButton;

	private String policyNo;

	private ChangeInfo oldChangeInfo;

	private ChangeInfo newChangeInfo;

	// Holds only the success dialog; the failure dialog is not stored.
	MessageDialog dialog;

	public InsuredGetStyleChangeSubmit(String policyNo) {
		this.policyNo = policyNo;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View ui = inflater.inflate(R.layout.receivechange_getstyle_change_submit, null);
		ViewUtils.inject(this, ui);
		oldChangeInfo = ChangeInfo.getInstance();
		newChangeInfo = ChangeInfo.getInstanceNew();
		
		oldAccNameText.setText(oldChangeInfo.getAccName());
		oldBankNameText.setText(oldChangeInfo.getBankName());
		// The old account is shown in full here, since the detail page masked only its displayed
		// copy.
		oldBankAccountText.setText(oldChangeInfo.getBankAccount());
		
		newAccNameText.setText(newChangeInfo.getAccName());
		newBankNameText.setText(newChangeInfo.getBankName());
		newBankAccountText.setText(newChangeInfo.getBankAccount());

		submitButton.setOnClickListener(new SubmitChangeClickListener(this));
		return ui;
	}

	/**
	 * 
	 * @Description:提交服务端请求
	 */
	final void submitChange() {
		// Serializes the body with fastjson from a map of session values, the policy number and
		// the new bank code and account. getAccName is taken from the new record's insured name,
		// not from its account name.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("cid", UserSession.getInstance().getCid());
		map.put("loginId", UserSession.getInstance().getUserName());
		map.put("sessionId", UserSession.getInstance().getSessionId());
		map.put("contNo", policyNo);
		map.put("getBankCode", newChangeInfo.getBankCode());
		map.put("getBankAccNo", newChangeInfo.getBankAccount());
		map.put("getAccName", newChangeInfo.getInsName());
		map.put("insMobile", newChangeInfo.getInsMobile());
		String param = JSON.toJSONString(map);

		ServiceEngine.Request(hostActivity, "02_00_03_04_02_I01", "getModalityChangeSubmit", param,
				new StyleChangeSubmitCallback(this, hostActivity));
	}

	/**
	 * 
	 * @Description:处理提交返回结果
	 */
	void handleSubmitResponse(String result) {
		JSONObject jsonObj = JSON.parseObject(result);
		// Success requires ResultCode to equal the string "0", and that dialog gets a
		// StyleChangeCloseListener. Any other reply shows ResultMsg in a dialog with no button
		// listener.
		if (jsonObj.get("ResultCode") != null && jsonObj.get("ResultCode").equals("0")) {
			dialog = new MessageDialog(hostActivity, 1, "确定", null, new StyleChangeCloseListener(this), null,
					"提示", jsonObj.get("ResultMsg").toString());
			dialog.show();
		} else {
			new MessageDialog(hostActivity, 1, "确定", null, null, null, "提示", jsonObj.get(
					"ResultMsg").toString()).show();
		}
	}
}
