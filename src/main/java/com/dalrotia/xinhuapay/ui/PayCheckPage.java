/*
 * Confirms a payment. It shows the amount of an order passed in through the intent, takes an SMS
 * verification code and a six-digit payment password, and sends an encrypted payment request.
 * initViews reads the order, looks up the views and attaches listener objects that are each given
 * this page. validateAndPay checks the inputs and hands them to submitPayment, which copies the
 * order's fields into the request. The resend button is driven by a countdown timer that posts to
 * timerHandler, and its messages come back to handleMessage on this page.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.model.PaymentServiceRequest;
import com.dalrotia.xinhuapay.model.PaymentServiceResponse;
import com.dalrotia.xinhuapay.model.PrepayOrderInqRequest;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;
import com.dalrotia.xinhuapay.widget.PayDialog;
import android.util.Base64;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * 确认支付页面
 *
 */
public class PayCheckPage extends RootActivity implements
		android.os.Handler.Callback {

	private TextView moneyText;
	private EditText mobileCodeEdit;
	private PasswordEditText passwordEdit;
	private Button okButton;
	private Button resendButton;
	/**
	 * Read from the "object" extra in initViews and left null when that extra is absent.
	 */
	PrepayOrderInqRequest order;
	private TextView findPwdText;
	/**
	 * Replaced only once the previous timer reports it has stopped, and cancelled in onDestroy.
	 */
	private MessageCountdownTimer smsCountdownTimer;
	PayDialog returnDialog;
	String pendingMessage;
	int countdownSeconds = 10;
	/**
	 * Built in initViews with this page as its callback, so timer messages reach handleMessage on
	 * the looper of the thread that ran initViews.
	 */
	Handler timerHandler;

	/**
	 * Hands the password field and the six dot layouts, in order, to PasswordDotsHelper and
	 * registers its listener; passwordEdit must already be assigned, which is why initViews calls
	 * this last.
	 */
	private void setupPasswordDots() {
		LinearLayout p1 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point1"));
		LinearLayout p2 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point2"));
		LinearLayout p3 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point3"));
		LinearLayout p4 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point4"));
		LinearLayout p5 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point5"));
		LinearLayout p6 = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point6"));
		PasswordDotsHelper h = new PasswordDotsHelper(passwordEdit, new LinearLayout[] { p1, p2, p3, p4, p5, p6 });

		h.setListener();
	}

	private void startCountdownTask() {
		new CountdownTask(this).execute();
	}

	/**
	 * 
	 * @param msg
	 *            弹窗标题
	 */
	final void showReturnDialog(String msg) {
		// The dialog is created once and reused. Each call resets its title, message and button,
		// attaches a new click listener and starts a new CountdownTask.
		if (null == returnDialog) {
			returnDialog = new PayDialog(this);
		}
		returnDialog.setTitle(msg);
		returnDialog.setMessage(countdownSeconds + "秒后自动跳转回我的订单");
		returnDialog.setBtn("立即返回");
		returnDialog.show();
		returnDialog.setOKClick(new PayCheckBackClickListener(this));
		startCountdownTask();
	}

	/**
	 * When arg1 is 5, the resend button shows arg2 followed by S, so 30 shows "30S". At 0 it gets
	 * its retry label and is enabled again. Otherwise a message whose what is 1 rebuilds the
	 * dialog text from countdownSeconds. Returning false lets the Handler also run its own
	 * handleMessage.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.arg1 == 5) {
			// 发送短信验证码倒计时
			resendButton.setText(msg.arg2 + "S");
			if (msg.arg2 == 0) {
				resendButton.setText("重新获取");
				resendButton.setEnabled(true);
			}
		} else if (msg.what == 1) {
			// 更新自动返回倒计时提示
			returnDialog.setMessage(countdownSeconds + "秒后自动跳转回我的订单");
		}
		return false;
	}

	/**
	 * The checks stop at the first failure and show a dialog. They reject a blank code, then a
	 * code with any non-digit such as "12a4", then a password whose trimmed length is not exactly
	 * 6.
	 */
	final void validateAndPay() {
		String mobileCode = mobileCodeEdit.getText().toString().trim();

		if (mobileCode.length() == 0) {
			showDialog("支付失败", "请输入短信验证码");
			return;
		}

		Pattern p = Pattern.compile("^[0-9]*$");
		if (!p.matcher(mobileCode).matches()) {
			showDialog("支付失败", "验证码格式错误，请重新输入");
			return;
		}

		String pwd = passwordEdit.getString().trim();
		if (pwd.length() != 6) {
			showDialog("支付失败", "请输入6位支付密码");
			return;
		}

		submitPayment(mobileCode, pwd);

	}

	/**
	 * 提交支付
	 *
	 * @param mobileCode
	 *            短信验证码
	 * @param pwd
	 *            支付密码
	 */
	private void submitPayment(String mobileCode, String pwd) {
		// Sends only when the order has a non-blank merOrderId; otherwise the user is asked to
		// request an SMS code and no progress indicator appears.
		if (order.merOrderId != null
				&& order.merOrderId.trim().length() != 0) {

		} else {
			showDialog("支付失败", "请获取短信验证码");
			return;
		}

		showProgress();

		PaymentServiceRequest paymentReq = new PaymentServiceRequest();
		paymentReq.acctID = order.acctID;
		paymentReq.txnAmt = order.txnAmt;

		// The password bytes are encrypted with the certificate's public key and sent
		// Base64-encoded; flag 0 is Base64.DEFAULT.
		byte[] buffer = CryptoHelper.encryptByPubKey(
				pwd.getBytes(), CertificateLoader.getPublicKey(PayCheckPage.this));

		paymentReq.password = Base64.encodeToString(buffer, 0);
		paymentReq.merSysTime = order.merSysTime;

		paymentReq.txnType = "D01";
		paymentReq.merchantId = order.merchantId;

		paymentReq.productType = order.productType;
		paymentReq.productDesc = order.productDesc;

		paymentReq.ownerOnlyInd = order.ownerOnlyInd;
		paymentReq.debitOnlyInd = order.debitOnlyInd;
		paymentReq.txnMemo = order.txnMemo;

		paymentReq.smsVerifyCode = mobileCode;
		paymentReq.merOrderId = order.merOrderId;
		paymentReq.paymentChannel = order.paymentChannel;
		paymentReq.paymentMethod = order.paymentMethod;
		paymentReq.txnMemo = order.txnMemo;
		paymentReq.cardNo = order.cardNo;
		NetworkClient.sendRequest(PayCheckPage.this, "Fin/paymentService",
				"paymentService", paymentReq, new PaymentServiceCallback(
						PayCheckPage.this, PaymentServiceResponse.class));

	}

	/**
	 * 重新获取短信验证码
	 */
	final void requestVerifyCode() {
		// If order is null, only serviceName and txnType are set. Otherwise the account, order
		// number, card number and amount come from the order, and the identity fields are sent
		// empty or null.
		showProgress();
		GenVerifyCodeRequest reg = new GenVerifyCodeRequest();
		reg.serviceName = "genVerifyCode";
		if (order != null) {
			reg.acctID = order.acctID;
			reg.mobileNo = "";
			reg.merOrderId = order.merOrderId;
			reg.cardNo = order.cardNo;
			reg.idType = null;
			reg.idNo = "";
			reg.name = "";
			reg.txnAmt = order.txnAmt;
		}
		reg.txnType = "D01";

		if ("".equalsIgnoreCase(reg.idType)) {
			reg.idType = null;
		}

		NetworkClient.sendRequest(PayCheckPage.this, "Nfs/genVerifyCode",
				"genVerifyCode", reg, new MobileCodeCallback(PayCheckPage.this,
						GetMobileCodeResponse.class));
	}

	final void onPaySuccess() {
		successCallback("交易支付成功");
	}

	/**
	 * Starts a timer only when none exists or the last one has stopped, so repeated calls never
	 * run two at once. The button stays disabled until handleMessage sees 0.
	 */
	final void startCountdown() {
		if (null == smsCountdownTimer || smsCountdownTimer.isStop()) {
			resendButton.setEnabled(false);
			smsCountdownTimer = new MessageCountdownTimer(timerHandler);
			smsCountdownTimer.start();
		}
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_pay_check");
	}

	@Override
	void initViews() {
		titleView.setText("付款校验");

		Serializable obj = getIntent().getSerializableExtra("object");

		if (obj != null)
			order = (PrepayOrderInqRequest) obj;

		moneyText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_check_money"));
		findPwdText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_check_txtFindPwd"));
		mobileCodeEdit = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_check_etMobileCode"));
		passwordEdit = (PasswordEditText) findViewById(ResourceUtil.getResId(this, "id", "pay_check_etPwd"));

		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_check_btnOk"));
		resendButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_check_btnAgain"));
		okButton.setOnClickListener(new PayCheckSubmitClickListener(this));

		resendButton.setOnClickListener(new PayCheckResendClickListener(this));
		findPwdText.setOnClickListener(new ResetPasswordClickListener(this));

		// Must exist before startCountdown, since each new timer is built around it.
		timerHandler = new Handler(this);

		if (null != order) {
			moneyText.setText(new StringBuilder(String.valueOf(CommonUtil
					.numberFormat(order.txnAmt))).append("元").toString());
		}
		setupPasswordDots();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels the SMS countdown when the page is destroyed, if one was ever started.
		if (null != smsCountdownTimer) {
			smsCountdownTimer.cancelTimer();
		}
	}
}
