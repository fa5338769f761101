/*
 * Registration fragment that builds the two-step form and hands itself to its focus and click
 * listeners through package-visible fields and methods. Each checkXField re-reads every input with
 * readInputs, then grades one field with result, which toasts the matching message and returns the
 * 0/1/2 state. performNextStep only swaps the visible panel. submitRegister sends mobile, code,
 * user name and encoded password to the register service. An SMS receiver is registered in
 * onCreateView and unregistered in onDestroy, which also cancels the countdown timer.
 */
package com.jalmetec.nci.framework;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 注册: step one takes the mobile number and the SMS verify code (resend after a 120 s countdown),
 * step two the user name, the password twice and the agreement. A registration that the server
 * accepts logs the new user in through the RegisterFinishListener (the login screen).
 */
public class RegisterActivity extends BaseFragment {

	/** Field checks answer 0 (empty), 1 (badly formed) or 2 (valid). */
	int firstFieldState, secondFieldState, thirdFieldState, fourthFieldState, fifthFieldState;
	/**
	 * Snapshots taken by readInputs. Mobile, code and user name are trimmed; the passwords are
	 * not.
	 */
	String mobileNumber, verifyCode, userName, password;
	private String passwordAgain;
	boolean agreementChecked;

	EditText mobileInput, verifyCodeInput;
	private EditText userNameInput, passwordInput, passwordAgainInput;
	private CheckBox agreementBox;
	private View stepOne, stepTwo;
	Button getCodeButton;
	/**
	 * Not assigned in this class; onDestroy cancels it if it is set.
	 */
	CountDownTimer countDownTimer;
	MessageDialog dialog;
	/**
	 * Held weakly, so this fragment does not keep the listener alive; get() may return null once
	 * the listener has been collected.
	 */
	final WeakReference<RegisterFinishListener> finishListenerRef;
	final Framework registeredFramework;
	private SmsReceiver smsReceiver;

	public RegisterActivity(RegisterFinishListener finishListener, Framework framework) {
		this.finishListenerRef = new WeakReference<RegisterFinishListener>(finishListener);
		this.registeredFramework = framework;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.f_register, container, false);
		initTopBar();
		init(view, "注册");
		topBar.backButton.setOnClickListener(new BackClickListener(this));
		stepOne = view.findViewById(R.id.register_step_one);
		stepTwo = view.findViewById(R.id.register_step_two);
		mobileInput = (EditText) view.findViewById(R.id.register_mobile);
		mobileInput.setOnFocusChangeListener(new FirstFieldFocusListener(this));
		verifyCodeInput = (EditText) view.findViewById(R.id.register_verify_code);
		verifyCodeInput.setOnFocusChangeListener(new SecondFieldFocusListener(this));
		userNameInput = (EditText) view.findViewById(R.id.register_user_name);
		userNameInput.setOnFocusChangeListener(new ThirdFieldFocusListener(this));
		passwordInput = (EditText) view.findViewById(R.id.register_password);
		passwordInput.setOnFocusChangeListener(new FocusValidateListener(this));
		passwordAgainInput = (EditText) view.findViewById(R.id.register_password_again);
		passwordAgainInput.setOnFocusChangeListener(new RegisterFocusLostListener(this));
		agreementBox = (CheckBox) view.findViewById(R.id.register_agreement);
		getCodeButton = (Button) view.findViewById(R.id.register_get_code);
		getCodeButton.setOnClickListener(new MobileNumberClickListener(this));
		view.findViewById(R.id.register_next).setOnClickListener(new RegisterNextClickListener(this));
		view.findViewById(R.id.register_required_file).setOnClickListener(new RequiredFileClickListener(this));
		view.findViewById(R.id.register_submit).setOnClickListener(new RegisterSubmitClickListener(this));

		// A second onCreateView on the same instance unregisters the earlier receiver first, so
		// only one receiver at a time is registered.
		if (smsReceiver != null) {
			hostActivity.unregisterReceiver(smsReceiver);
		}
		smsReceiver = new SmsReceiver(this);
		IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
		// A high priority places this receiver early in the ordered SMS broadcast.
		filter.setPriority(1000);
		hostActivity.registerReceiver(smsReceiver, filter);
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Undoes the registration made in onCreateView.
		hostActivity.unregisterReceiver(smsReceiver);
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	/**
	 * All six inputs are read every time, so any check sees the current text of every field, not
	 * only its own.
	 */
	final void readInputs() {
		mobileNumber = mobileInput.getText().toString().trim();
		verifyCode = verifyCodeInput.getText().toString().trim();
		userName = userNameInput.getText().toString().trim();
		// Passwords are not trimmed, so leading and trailing spaces count.
		password = passwordInput.getText().toString();
		passwordAgain = passwordAgainInput.getText().toString();
		agreementChecked = agreementBox.isChecked();
	}

	/**
	 * Maps the two tests to a toast and a state. Empty wins over valid and gives 0. Non-empty and
	 * invalid gives the invalid message and 1. A null message shows no toast.
	 */
	private int result(boolean empty, boolean valid, String emptyMessage, String invalidMessage) {
		String message = empty ? emptyMessage : valid ? null : invalidMessage;
		if (message != null) {
			Toast.makeText(hostActivity, message, Toast.LENGTH_SHORT).show();
		}
		return empty ? 0 : valid ? 2 : 1;
	}

	/** The mobile number. */
	final int checkFirstField() {
		readInputs();
		// isMobileNO is still called for empty input, but its answer only matters when the number
		// is not empty.
		return result(mobileNumber.length() == 0, PhoneValidator.isMobileNO(mobileNumber), "手机号不能为空",
				"您输入的移动电话不正确");
	}

	/** The verify code. */
	final int checkSecondField() {
		readInputs();
		// Any non-empty code passes here; the length check is done in performNextStep.
		return result(verifyCode.length() == 0, true, "验证码不能为空", null);
	}

	/** The user name: 5 to 20 characters, as the login screen wants it. */
	final int checkThirdField() {
		readInputs();
		// Example after trimming: "abcd" (4) gives 1, "abcde" (5) and any 20-character name give
		// 2, and 21 characters give 1. Length is counted in UTF-16 units.
		return result(userName.length() == 0, userName.length() >= 5 && userName.length() <= 20, "用户名不能为空",
				"请输入正确的用户名，用户名为5到20个字符");
	}

	final int checkFourthField() {
		readInputs();
		// The format rule is PhoneValidator.checkPassword's; an empty password gives 0 whatever
		// that rule says.
		return result(password.length() == 0, PhoneValidator.checkPassword(password), "密码不能为空", "密码格式不正确");
	}

	/** The password again: the same as the first. */
	final int checkFifthField() {
		readInputs();
		// Compares with the first password as last read; the first one's format is not checked
		// again here.
		return result(passwordAgain.length() == 0, passwordAgain.equals(password), "请再次输入密码", "两次输入的密码不一致");
	}

	final void requestVerifyCode() {
		// mobileNumber is the value from the last readInputs call; nothing here reads it again or
		// validates it.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mobile", mobileNumber);
		// VerifyCodeCallback receives the reply of the sendCommonSMS service.
		ServiceEngine.Request(hostActivity, "", "sendCommonSMS", JSON.toJSONString(params),
				new VerifyCodeCallback(this, hostActivity));
	}

	/** From step one to step two, once the mobile number and a 4-digit code are in. */
	final void performNextStep() {
		// The second check runs only if the first passes, because of &&. Each check toasts its own
		// message, and any failure leaves step one on screen.
		if (checkFirstField() == 2 && checkSecondField() == 2) {
			// Example: "123" or "12345" gets the error toast and "1234" moves on. Only the length
			// is checked, not whether the characters are digits.
			if (verifyCode.length() != 4) {
				Toast.makeText(hostActivity, "请输入正确验证码", Toast.LENGTH_SHORT).show();
			} else {
				// Only the panels swap; nothing is sent to the server at this step.
				stepOne.setVisibility(View.GONE);
				stepTwo.setVisibility(View.VISIBLE);
			}
		}
	}

	/** The password goes through the app's codec, as the trade passwords do. */
	final void submitRegister() {
		// submitRegister runs no checks and no readInputs itself; it sends the values as last
		// read.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mobile", mobileNumber);
		// The SMS verify code is sent under the key random.
		params.put("random", verifyCode);
		params.put("loginId", userName);
		try {
			// If encoding throws, the method returns without a message and no request is sent.
			params.put("password", ResponseDecoder.encode(password));
		} catch (Exception e) {
			return;
		}
		// RegisterRequestCallback receives the reply of the register service.
		ServiceEngine.Request(hostActivity, "", "register", JSON.toJSONString(params),
				new RegisterRequestCallback(this, hostActivity));
	}
}
