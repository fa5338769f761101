/*
 * Counter authentication check: collects a six-digit pay password and an SMS code, validates both,
 * encrypts the password with the public key from CertificateLoader, and sends it with the identity
 * data to the bind-account service. Identity fields and merOrderId come from the intent.
 * requestVerifyCode asks for a new SMS code, and startCountdown disables the code button while a
 * MessageCountdownTimer posts messages to countdownHandler, which handleMessage turns into a
 * seconds label. The forgot-password link opens the reset page with the same identity data, and
 * the timer is cancelled in onDestroy.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.BindAcctRequest;
import com.dalrotia.xinhuapay.model.BindAcctResponse;
import com.dalrotia.xinhuapay.model.BindPasswdResetApplRequest;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;
import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p/>
 * <p/>
 * 功能：柜面认证校验
 */

public class AuthVerifyPage extends RootActivity implements Handler.Callback {
	private PasswordEditText payPasswordEdit;
	private EditText mobileCodeEdit;
	private TextView forgotPwdView;
	private Button confirmButton;
	// 获取验证码按钮
	private Button getCodeButton;
	// 验证码倒计时
	private MessageCountdownTimer countdownTimer;
	// 接收Timer发出的Message
	private Handler countdownHandler;

	String merOrderId;
	private int acctId;
	private String realName;
	private String idType;
	private String idNo;

	/**
	 * The password is encrypted with the loaded public key and Base64-encoded with Base64.DEFAULT,
	 * which wraps long output with line breaks.
	 */
	private void bindAcct(String password, String smsCode) {
		BindAcctRequest request = new BindAcctRequest();
		request.idNo = idNo;
		request.idType = idType;
		request.name = realName;
		byte[] passwordBytes = CryptoHelper.encryptByPubKey(password.getBytes(),
				CertificateLoader.getPublicKey(this));
		request.password = Base64.encodeToString(passwordBytes, Base64.DEFAULT);
		request.smsVerifyCode = smsCode;
		request.merOrderId = merOrderId;
		// A null or blank order id means no SMS code has been requested yet, so the request is not
		// sent and the user is told to get a code.
		if (request.merOrderId == null || request.merOrderId.trim().length() == 0) {
			showDialog("柜面认证失败","请获取短信验证码");
			return;
			
		}
		showProgress();
		NetworkClient.sendRequest(this, "Nfs/bindAcct",
				"bindAcct", request,
				new AuthVerifyBindCallback(this, BindAcctResponse.class));

	}

	private void setupPasswordDots() {
		// Six dot views, one per password digit, matching the six-digit length that submitAuth
		// enforces.
		LinearLayout[] points = new LinearLayout[6];
		points[0] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point1"));
		points[1] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point2"));
		points[2] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point3"));
		points[3] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point4"));
		points[4] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point5"));
		points[5] = (LinearLayout) findViewById(ResourceUtil.getResId(this,
				"id", "dialog_password_point6"));

		PasswordDotsHelper helper = new PasswordDotsHelper(payPasswordEdit,
				points);
		helper.setListener();
	}

	/**
	 * 前往重置密码
	 */
	final void goToResetPwd() {

		Intent intent = new Intent(AuthVerifyPage.this,
				ResetPwdNoAuthPage.class);
		// The reset request carries the same identity fields and account id and is passed as the
		// "object" extra.
		BindPasswdResetApplRequest req = new BindPasswdResetApplRequest();
		req.idType = idType;
		req.idNo = idNo;
		req.name = realName;
		req.acctID = acctId;
		intent.putExtra("object", req);
		ActivityStack.pushBackActivity(this);
		startActivity(intent);
	}

	/**
	 * 提交校验
	 */
	final void submitAuth() {

		// The trimmed password must be exactly 6 characters.
		String vaule = payPasswordEdit.getString().trim();
		if (vaule.length() != 6) {
			showDialog("柜面认证失败", "请输入6位支付密码");
			return;
		}

		String code = mobileCodeEdit.getText().toString().trim();
		if (code.length() == 0) {
			showDialog("柜面认证失败", "请输入短信验证码");
			return;
		}
		// The pattern also accepts an empty string, but empty input was already rejected above;
		// "12a4" fails and shows the format error.
		Pattern pattern = Pattern.compile("^[0-9]*$");
		Matcher matcher = pattern.matcher(code);

		if (!matcher.matches()) {
			showDialog("柜面认证失败", "验证码格式错误，请重新输入");
			return;
		}
		bindAcct(vaule, code);
	}

	final void startCountdown() {
		// A new timer starts only if none exists or the last one stopped, so taps during a
		// countdown do not start a second one; the button stays disabled until a message with arg2
		// 0 arrives.
		if (countdownTimer == null || countdownTimer.isStop()) {
			getCodeButton.setEnabled(false);
			countdownTimer = new MessageCountdownTimer(countdownHandler);
			countdownTimer.start();
		}
	}

	// 重新发送验证码
	final void requestVerifyCode() {
		showProgress();

		GenVerifyCodeRequest req = new GenVerifyCodeRequest();
		req.serviceName = "genVerifyCode";
		req.acctID = acctId;
		// Mobile and card number are sent empty and the amount null; txnType is always "OBA".
		req.mobileNo = "";
		req.merOrderId = merOrderId;
		req.cardNo = "";
		req.idType = idType;
		req.idNo = idNo;
		req.name = realName;
		req.txnAmt = null;
		req.txnType = "OBA";
		// An empty idType is sent as null; a null idType stays null because
		// "".equalsIgnoreCase(null) is false.
		if ("".equalsIgnoreCase(req.idType)) {
			req.idType = null;
		}
		NetworkClient.sendRequest(this, "Nfs/genVerifyCode",
				"genVerifyCode", req,
				new AuthVerifyMobileCodeCallback(this,
						GetMobileCodeResponse.class));
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_auth_verify");
	}

	@Override
	void initViews() {
		acctId = getIntent().getIntExtra("acctID", 0);
		realName = getIntent().getStringExtra("name");
		idType = getIntent().getStringExtra("idType");
		idNo = getIntent().getStringExtra("idNo");
		merOrderId = getIntent().getStringExtra("merOrderId");
		titleView.setText("柜面认证校验");

		payPasswordEdit = (PasswordEditText) findViewById(ResourceUtil.getResId(
				this, "id", "setting_pay_pwd_etPwd"));
		mobileCodeEdit = (EditText) findViewById(ResourceUtil.getResId(this,
				"id", "pay_auth_verify_etMobileCode"));
		getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_auth_verify_btnGetCode"));
		getCodeButton.setOnClickListener(new AuthVerifyResendListener(this));
		confirmButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_auth_verify_btnOk"));

		confirmButton.setOnClickListener(new AuthVerifyNextListener(this));
		forgotPwdView = (TextView) findViewById(ResourceUtil.getResId(this,
				"id", "pay_auth_verify_txtFindPwd"));
		forgotPwdView.setOnClickListener(new AuthVerifyForgotPwdListener(this));
		setupPasswordDots();

		// 注册接收器
		countdownHandler = new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// 倒计时消息
		if (msg.arg1 == 5) {
			getCodeButton.setText(msg.arg2 + "S");
			// 倒计时结束时：
			if (msg.arg2 == 0) {
				getCodeButton.setText("重新获取");
				getCodeButton.setEnabled(true);

			}
		}
		// Returning false lets the Handler's own handleMessage run as well.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so it no longer posts messages to this page after it is destroyed.
		if (countdownTimer != null) {
			countdownTimer.cancelTimer();
		}
	}

}
