/*
 * Holds the user name, mobile number and SMS code from the first step, collects the new password
 * and sends them all as resetPassword. The click listener built in onCreateView is kept in
 * submitListener so the failure dialog can be given that same instance. handleSubmitResult parses
 * a reply string and shows either the success dialog, which closes the screen, or the server's
 * message.
 */
package com.jalmetec.nci.components.forget_password;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten password, second step: the new password twice, sent (through the app's codec, as
 * registration sends it) with the user name, mobile and SMS code of the first step.
 */
@SuppressLint("ValidFragment")
public class NewPasswordSubmit extends BaseFragment {

	/**
	 * Fixed at construction, these three values go into every submit.
	 */
	private final String userName, mobile, verifyCode;
	EditText passwordEdit, confirmEdit;
	MessageDialog dialog;
	private NewPasswordSubmitClickListener submitListener;

	public NewPasswordSubmit(String userName, String mobile, String verifyCode) {
		this.userName = userName;
		this.mobile = mobile;
		this.verifyCode = verifyCode;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.forget_password_newsubmit, null);
		init(rootView, "设置新密码");
		passwordEdit = (EditText) rootView.findViewById(R.id.new_password);
		confirmEdit = (EditText) rootView.findViewById(R.id.new_password_confirm);
		// Kept in a field so SubmitDialogDismissListener can wrap this same listener when a
		// failure dialog is shown.
		submitListener = new NewPasswordSubmitClickListener(this);
		rootView.findViewById(R.id.new_password_submit).setOnClickListener(submitListener);
		return rootView;
	}

	final void submit(String password) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("loginId", userName);
		params.put("mobile", mobile);
		params.put("verifyCode", verifyCode);
		try {
			// If encoding throws, submit returns without sending anything and without telling the
			// user.
			params.put("newPassword", ResponseDecoder.encode(password));
		} catch (Exception e) {
			return;
		}
		// The reply is handled by SubmitRequestCallback.
		ServiceEngine.Request(hostActivity, "", "resetPassword", JSON.toJSONString(params),
				new SubmitRequestCallback(this, hostActivity));
	}

	/** "0": done, the dialog closes the screen; any other code but "99" shows ResultMsg. */
	final void handleSubmitResult(String result) {
		// Malformed text is not caught here, so a parse exception reaches the caller; a null
		// result returns without any dialog.
		JSONObject json = JSONObject.parseObject(result);
		if (json == null) {
			return;
		}
		String resultCode = json.getString("ResultCode");
		if ("0".equals(resultCode)) {
			// Success gets SubmitDialogFinishListener; failure gets SubmitDialogDismissListener
			// built around submitListener.
			dialog = new MessageDialog(activity, 1, "确定", null, new SubmitDialogFinishListener(this),
					null, "提示", "密码重置成功，请用新密码登录");
			dialog.show();
		} else if (!"99".equals(resultCode)) {
			dialog = new MessageDialog(activity, 1, "确定", null,
					new SubmitDialogDismissListener(submitListener), null, "提示", json.getString("ResultMsg"));
			dialog.show();
		}
	}
}
