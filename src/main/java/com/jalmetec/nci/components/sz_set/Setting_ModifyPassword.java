/*
 * Builds the password form, checks it and sends the change. The new-password and repeat fields
 * check themselves on focus loss, and submit runs the same checks again before building the
 * request, so a bad value is caught even if focus never left the field. The reply goes to
 * ModifyPasswordCallback, which reads newPassword and sets dialog.
 */
package com.jalmetec.nci.components.sz_set;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.Md5Util;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the login password: the current one (sent as the login sends it, upper-case hex MD5), a
 * new one that passes the login rule (sent through the app's codec, as registration sends it), and
 * the new one again.
 */
public class Setting_ModifyPassword extends BaseFragment {

	EditText oldPasswordEdit, newPasswordEdit, confirmPasswordEdit;
	MessageDialog dialog;
	/**
	 * Set by submit before the request so the callback can store it in the session; it holds the
	 * upper-case MD5, not the typed text.
	 */
	String newPassword;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.sz_set_modify_password, null);
		init(rootView, "修改密码");
		oldPasswordEdit = (EditText) rootView.findViewById(R.id.modify_old_password);
		newPasswordEdit = (EditText) rootView.findViewById(R.id.modify_new_password);
		confirmPasswordEdit = (EditText) rootView.findViewById(R.id.modify_confirm_password);
		newPasswordEdit.setOnFocusChangeListener(new NewPasswordFocusListener(this));
		confirmPasswordEdit.setOnFocusChangeListener(new ConfirmPasswordFocusListener(this));
		rootView.findViewById(R.id.modify_password_submit).setOnClickListener(
				new ModifyPasswordSubmitListener(this));
		return rootView;
	}

	/** The new password must pass the login's password rule. */
	final boolean checkNewPassword() {
		// The text is trimmed before the check, so leading or trailing spaces are never part of
		// the password.
		if (!PhoneValidator.checkPassword(newPasswordEdit.getText().toString().trim())) {
			Toast.makeText(hostActivity, "新密码输入不符合要求", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	/** The repeat must equal the new password. */
	final boolean checkConfirmPassword() {
		// Both sides are trimmed, so "abc " and "abc" count as equal.
		if (!confirmPasswordEdit.getText().toString().trim()
				.equals(newPasswordEdit.getText().toString().trim())) {
			Toast.makeText(hostActivity, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
			return false;
		}
		return true;
	}

	final void submit() {
		String oldPassword = oldPasswordEdit.getText().toString().trim();
		if (oldPassword.length() == 0) {
			Toast.makeText(hostActivity, "请输入原密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// The short circuit shows at most one toast: a failed new password skips the repeat check.
		if (!checkNewPassword() || !checkConfirmPassword()) {
			return;
		}
		String password = newPasswordEdit.getText().toString().trim();
		// Set before encoding, so if encoding then throws, submit returns and nothing is sent.
		newPassword = Md5Util.MD5(password).toUpperCase();
		Map<String, String> params = new HashMap<String, String>();
		params.put("cid", UserSession.getInstance().getCid());
		params.put("loginId", UserSession.getInstance().getUserName());
		params.put("sessionId", UserSession.getInstance().getSessionId());
		// The old password goes as an upper-case hash, while the new one goes through
		// ResponseDecoder.encode, so the two use different forms.
		params.put("password", Md5Util.MD5(oldPassword).toUpperCase());
		try {
			params.put("newPassword", ResponseDecoder.encode(password));
		} catch (Exception e) {
			return;
		}
		ServiceEngine.Request(hostActivity, "000", "modifyPassword", JSON.toJSONString(params),
				new ModifyPasswordCallback(this, hostActivity));
	}
}
