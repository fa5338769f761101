/*
 * Collects a salesman number, the pre-filled customer name, a mobile number and a four-character
 * SMS code, then sends them to the salesmanZoneAuth service. onCreateView builds the screen in a
 * fixed order: views first, then the SMS receiver, then listeners. The listener classes in this
 * package read and write this fragment's package-private fields, and each check method calls
 * readInputs first so it validates the current text. Sending a code goes through sendCommonSMS and
 * SmsSendCallback, which starts the cooldown timer. SmsReceiver can fill the code field from an
 * incoming message, and ZoneAuthCallback reports the result of a submission.
 */
package com.jalmetec.nci.components.salesman;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.CustomerInfo;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.common.image.PhoneValidator;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务员专属服务认证页面
 */
public class SalesmanRegister extends BaseFragment {
	private String salesmanNo;
	private String userName;
	String mobile;
	String verifyCode;

	private View rootView;
	private ClearEditText salesmanNoInput;
	private EditText userNameInput;
	ClearEditText mobileInput;
	ClearEditText codeInput;
	Button sendCodeButton;
	private Button submitButton;

	/**
	 * Results of the field checks: 0 empty, 1 malformed (mobile only), 2 valid.
	 */
	int salesmanNoStatus;
	int userNameStatus;
	int mobileStatus;

	CodeCountDownTimer smsTimer;
	private BroadcastReceiver smsReceiver;
	MessageDialog resultDialog;

	private void initViews() {
		salesmanNoInput = (ClearEditText) rootView.findViewById(R.id.auth_salesman_no);

		userNameInput = (EditText) rootView.findViewById(R.id.auth_user_name);
		// The name comes from CustomerInfo and the field is disabled, so checkUserName fails only
		// when that stored name is blank after trimming.
		userNameInput.setText(CustomerInfo.getInstance(getActivity(), null).getUserName());
		userNameInput.setTextColor(Color.GRAY);
		userNameInput.setEnabled(false); // 不能编辑

		mobileInput = (ClearEditText) rootView.findViewById(R.id.auth_mobile_number);
		sendCodeButton = (Button) rootView.findViewById(R.id.btn_get_verify_code);
		codeInput = (ClearEditText) rootView.findViewById(R.id.auth_verify_code);
		submitButton = (Button) rootView.findViewById(R.id.record_ok);
		// Screens 1024 pixels or wider by AppConfig.screenWidth get 18 sp submit text; others get
		// 15 sp.
		if (AppConfig.screenWidth >= 1024){
			submitButton.setTextSize(18);
		}else{
			submitButton.setTextSize(15);
		}
		Bitmap bitmap = BitmapCache.getSoftBitmap(hostActivity, R.drawable.btn_yellow).get();
		submitButton.setBackgroundDrawable(new BitmapDrawable(getResources(), bitmap));

		// bindListeners later replaces these on the salesman number, user name and mobile fields,
		// because a view holds one focus listener; this one stays only on the code field.
		AllFieldsFocusListener allFieldsListener = new AllFieldsFocusListener(this);
		salesmanNoInput.setOnFocusChangeListener(allFieldsListener);
		userNameInput.setOnFocusChangeListener(allFieldsListener);
		mobileInput.setOnFocusChangeListener(allFieldsListener);
		codeInput.setOnFocusChangeListener(allFieldsListener);
	}

	final void sendSmsCode() {
		 Map<String, Object> requestMap = new HashMap<String, Object>();
		 // The session's cid, login id and session id go with the mobile number. This method does
		 // not read the inputs, so the caller must set mobile first, as SendCodeClickListener
		 // does.
		 requestMap.put("cid", UserSession.getInstance().getCid());
		 requestMap.put("loginId", UserSession.getInstance().getUserName());
		 requestMap.put("sessionId", UserSession.getInstance().getSessionId());
		 requestMap.put("mobile", mobile); // 手机号码
		 String requestStr = JSON.toJSONString(requestMap);
		 ServiceEngine.Request(hostActivity, "", "sendCommonSMS", requestStr, new SmsSendCallback(this, hostActivity));
	}

	/**
	 * Sends the values last stored by readInputs, so callers run readInputs or the checks first,
	 * as SubmitClickListener does.
	 */
	final void submitAuth() {
		Map<String, Object> requestMap = new HashMap<String, Object>();
		requestMap.put("cid", UserSession.getInstance().getCid());
		requestMap.put("loginId", UserSession.getInstance().getUserName());
		requestMap.put("sessionId", UserSession.getInstance().getSessionId());
		requestMap.put("salesmanNo", salesmanNo); // 员工号
		requestMap.put("name", userName); // 用户名
		requestMap.put("mobile", mobile); // 手机号码
		requestMap.put("random", verifyCode); // 验证码
		String requestStr = JSON.toJSONString(requestMap);
		ServiceEngine.Request(hostActivity, "", "salesmanZoneAuth", requestStr, new ZoneAuthCallback(this, hostActivity));
	}

	private void registerSmsReceiver() {
		smsReceiver = new SmsReceiver(this);
		IntentFilter filter = new IntentFilter();
		// Priority 1000 puts this receiver early among receivers of the ordered SMS_RECEIVED
		// broadcast.
		filter.setPriority(1000);
		filter.addAction("android.provider.Telephony.SMS_RECEIVED");
		hostActivity.registerReceiver(smsReceiver, filter);
	}

	private void bindListeners() {
		submitButton.setOnClickListener(new SubmitClickListener(this));
		salesmanNoInput.setOnFocusChangeListener(new SalesmanNoFocusListener(this));
		userNameInput.setOnFocusChangeListener(new UserNameFocusListener(this));
		mobileInput.setOnFocusChangeListener(new MobileFocusListener(this));
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
	}

	final int checkSalesmanNo() {
		readInputs();
		
		int status = 0;
		if (salesmanNo.length() == 0) {
			Toast.makeText(hostActivity, "员工号不能为空", Toast.LENGTH_SHORT).show();
		} else {
			status = 2;
		}

		return status;
	}

	final int checkUserName() {
		readInputs();
		
		int status = 0;
		if (userName.length() == 0) {
			Toast.makeText(hostActivity, "用户名不能为空", Toast.LENGTH_SHORT).show();
		} else {
			status = 2;
		}

		return status;
	}

	/**
	 * Returns 0 with a toast when empty, 1 with a toast when PhoneValidator rejects the number,
	 * and 2 when it passes.
	 */
	final int checkMobile() {
		readInputs();
		
		int status = 0;
		if (mobile.length() == 0) {
			Toast.makeText(hostActivity, "手机号不能为空", Toast.LENGTH_SHORT).show();
		} else if (!PhoneValidator.isMobileNO(mobile)) {
			Toast.makeText(hostActivity, "手机号不正确", Toast.LENGTH_SHORT).show();
			status = 1;
		} else {
			status = 2;
		}

		return status;
	}

	/*
	 * 读取输入的内容
	 */
	final void readInputs() {
		salesmanNo = salesmanNoInput.getText().toString().trim();
		userName = userNameInput.getText().toString().trim();
		mobile = mobileInput.getText().toString().trim();
		verifyCode = codeInput.getText().toString().trim();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.salesman_zone_auth, null);
		// The next three calls depend on their order: bindListeners overrides focus listeners that
		// initViews set, and it needs the views that initViews bound.
		this.init(rootView, "业务员专属服务");
		initViews();
		registerSmsReceiver();
		bindListeners();
		return rootView;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the receiver that onCreateView registered so the host activity stops delivering
		// SMS broadcasts to this fragment.
		hostActivity.unregisterReceiver(smsReceiver);
	}
}
