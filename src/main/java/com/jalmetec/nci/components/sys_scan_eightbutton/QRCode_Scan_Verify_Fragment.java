/*
 * SMS code verification screen for a policy. After the view is inflated, it shows the phone the
 * code was sent to, wires the confirm and resend buttons, and starts a one-second countdown that
 * keeps the resend button disabled. The package-private fields are shared state. CountdownTask and
 * VerifyHandler drive countdown, timer and countdownTask. The click listeners read codeInput and
 * policyNo, and the response callbacks update phone, hintText and dialog.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.Timer;
import java.util.TimerTask;

public class QRCode_Scan_Verify_Fragment extends BaseFragment {

	TextView hintText;
	ClearEditText codeInput;
	Button resendButton;
	private Button sendButton;
	String phone;
	String policyNo;
	public QRCode_Scan_Verify_Fragment() {
	}

	public QRCode_Scan_Verify_Fragment(String phone, String policyNo) {
		this.phone = phone;
		this.policyNo = policyNo;
	}

	// 记录重新获取验证码的倒计时时间
	int countdown = 120;
	// 倒计时的Handler
	Handler handler = new VerifyHandler(this);

	/**
	 * 绑定事件监听程序
	 */
	private void bindListeners() {
		// 确定按钮的逻辑
		sendButton.setOnClickListener(new SendCodeClickListener(this));
		/**
		 * 定义一个定时器
		 */
		startCountdown();

		// 重新获取验证码按钮的逻辑
		resendButton.setOnClickListener(new ResendClickListener(this));

	}

	Timer timer;
	TimerTask countdownTask;

	/**
	 * 开始倒计时
	 */
	private void startCountdown() {
		// The button stays disabled until VerifyHandler sees countdown reach 0, about 120
		// one-second ticks later.
		resendButton.setEnabled(false);
		timer = new Timer();
		countdownTask = new CountdownTask(this);
		// The first tick comes after one second, then one every second.
		timer.schedule(countdownTask, 1000, 1000);
	}

	/**
	 * 初始化界面上的各种控件
	 */
	private void initViews() {
		hintText = (TextView) rootView.findViewById(R.id.verify_hint_text);
		codeInput = (ClearEditText) rootView.findViewById(R.id.verify_code_input);
		resendButton = (Button) rootView.findViewById(R.id.verify_resend_button);
		// 确定按钮
		sendButton = (Button) rootView.findViewById(R.id.verify_send_button);
		hintText.setText("我们已给该保单的投保人手机号码" + phone + "发送了一条验证短信");
	}

	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.qrcode_scan_verify, null);
		init(rootView, "短信验证");
		// initViews must run before bindListeners, because bindListeners uses the buttons that
		// initViews looks up.
		initViews();
		bindListeners();
		return rootView;
	}

	MessageDialog dialog;

}
