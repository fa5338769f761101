/*
 * Collects a user name plus either a mobile number with an SMS code or an e-mail address, to reset
 * a forgotten password. onCreateView wires the tab, SMS-code and submit buttons to listener
 * classes and registers an SMS receiver, and onDestroyView unregisters it, so the two calls always
 * come in pairs. The phone path checks its input locally and pushes NewPasswordSubmit onto the
 * back stack. The e-mail path sends resetPasswordByEmail and leaves the reply to
 * EmailResetCallback. selectType, userName, dialog and the views are package-visible, so those
 * helper classes share them.
 */
package com.jalmetec.nci.components.forget_password;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Forgotten password, first step. By phone: user name and registered mobile get an SMS code, then
 * the new password is chosen on NewPasswordSubmit. By e-mail: user name and registered e-mail, and
 * the server mails the reset.
 */
@SuppressLint("ValidFragment")
public class ForgetPasswordWaySelect extends BaseFragment {

	final String loginPassword;
	TextView phoneTab, emailTab, hintLabel;
	View phoneLayout, emailLayout, phoneExtra;
	EditText inputField, userNameInput, smsCodeEdit;
	Button smsCodeButton;
	String selectType = "0";
	/**
	 * Both submit methods overwrite this from the trimmed input; getVerifyCode sends this field,
	 * not the input box.
	 */
	String userName;
	MessageDialog dialog;
	private SmsCodeReceiver smsReceiver;
	private SmsCountDownTimer countDownTimer;

	public ForgetPasswordWaySelect(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.forget_password_layout, null);
		init(rootView, "找回密码");
		phoneTab = (TextView) rootView.findViewById(R.id.forget_phone_tab);
		emailTab = (TextView) rootView.findViewById(R.id.forget_email_tab);
		phoneLayout = rootView.findViewById(R.id.forget_phone_indicator);
		emailLayout = rootView.findViewById(R.id.forget_email_indicator);
		phoneExtra = rootView.findViewById(R.id.forget_sms_row);
		userNameInput = (EditText) rootView.findViewById(R.id.forget_user_name);
		hintLabel = (TextView) rootView.findViewById(R.id.forget_hint_label);
		inputField = (EditText) rootView.findViewById(R.id.forget_input);
		smsCodeEdit = (EditText) rootView.findViewById(R.id.forget_sms_code);
		smsCodeButton = (Button) rootView.findViewById(R.id.forget_sms_button);
		phoneTab.setOnClickListener(new PhoneTabClickListener(this));
		emailTab.setOnClickListener(new EmailTabClickListener(this));
		smsCodeButton.setOnClickListener(new SmsCodeClickListener(this));
		rootView.findViewById(R.id.forget_submit).setOnClickListener(new ResetSubmitClickListener(this));
		// The receiver gets incoming SMS broadcasts while the view exists; it is registered here
		// and removed in onDestroyView.
		smsReceiver = new SmsCodeReceiver(this);
		hostActivity.registerReceiver(smsReceiver,
				new IntentFilter("android.provider.Telephony.SMS_RECEIVED"));
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Without this the activity would keep a leaked receiver; if the receiver had not been
		// registered, unregisterReceiver would throw IllegalArgumentException.
		hostActivity.unregisterReceiver(smsReceiver);
		// countDownTimer stays null until startCountDown runs, hence the check; cancelling stops
		// ticks from reaching views that are gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	/** Asks for the SMS code for the user name and its registered mobile. */
	final void getVerifyCode(String phone) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("loginId", userName);
		params.put("mobile", phone);
		// The reply is handled by SmsCodeRequestCallback.
		ServiceEngine.Request(hostActivity, "", "sendCommonSMS",
				JSON.toJSONString(params), new SmsCodeRequestCallback(this));
	}

	/** The SMS code arrived: the button waits 60 s before it can ask again. */
	final void startCountDown() {
		// 60 * 1000 ms in total with a 1000 ms interval gives roughly sixty one-second ticks.
		countDownTimer = new SmsCountDownTimer(this, 60 * 1000, 1000);
		countDownTimer.start();
	}

	final void submitByPhone() {
		userName = userNameInput.getText().toString().trim();
		String phone = inputField.getText().toString().trim();
		String code = smsCodeEdit.getText().toString().trim();
		// The length is checked after trimming: "  abc  " becomes "abc", 3 characters, and is
		// rejected, while 5 to 20 characters inclusive pass.
		if (userName.length() < 5 || userName.length() > 20) {
			Toast.makeText(hostActivity, "请输入正确的用户名，用户名为5到20个字符", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isMobileNO(phone)) {
			Toast.makeText(hostActivity, "请输入正确的电话", Toast.LENGTH_SHORT).show();
		} else if (code.length() == 0) {
			Toast.makeText(hostActivity, "请输入手机验证码", Toast.LENGTH_SHORT).show();
		} else {
			// Nothing goes to the server at this step; name, phone and code are passed to
			// NewPasswordSubmit, and addToBackStack lets back return to this form.
			fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, new NewPasswordSubmit(userName, phone, code))
					.addToBackStack(null).commit();
		}
	}

	final void submitByEmail() {
		userName = userNameInput.getText().toString().trim();
		String email = inputField.getText().toString().trim();
		if (userName.length() < 5 || userName.length() > 20) {
			Toast.makeText(hostActivity, "请输入正确的用户名，用户名为5到20个字符", Toast.LENGTH_SHORT).show();
		} else if (email.length() == 0) {
			Toast.makeText(hostActivity, "请输入注册时的邮箱", Toast.LENGTH_SHORT).show();
		} else {
			Map<String, String> params = new HashMap<String, String>();
			params.put("loginId", userName);
			params.put("email", email);
			// EmailResetCallback handles the reply and shows the result dialog.
			ServiceEngine.Request(hostActivity, "", "resetPasswordByEmail",
					JSON.toJSONString(params), new EmailResetCallback(this));
		}
	}
}
