/*
 * Binds a bank card after the user confirms a mobile number with an SMS code. sendVerifyCode posts
 * a genVerifyCode request for the card, and startCountDown disables the get-code button while a
 * MessageCountdownTimer reports ticks to handleMessage. submit validates the inputs before
 * bindBankCard posts Fin/cardBuildContract with CardBindCallback. The listeners on the get-code
 * and OK buttons receive this page. merOrderId is the shared state that bindBankCard requires to
 * be non-blank; this class never assigns it.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;

import com.dalrotia.xinhuapay.model.CardBuildContractRequest;
import com.dalrotia.xinhuapay.model.CardBuildContractResponse;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MobileAuthPage extends RootActivity implements Handler.Callback {
    EditText mobileEditText;
    private EditText codeEditText;
    private Button okButton;
    private Button getCodeButton;
    private int acctId;
    private String cardNum;
    private String title;

    /**
     * Order id tied to the SMS code; bindBankCard refuses to send while it is null or blank. It is
     * package-private and not assigned anywhere in this class.
     */
    String merOrderId;


	private Handler countdownHandler;
	private MessageCountdownTimer countDownTimer;

	/**
	 * Sends an empty merOrderId and a null amount with txnType "O91". idType is not set here, so
	 * the blank-to-null step below matters only if GenVerifyCodeRequest starts with an empty
	 * idType.
	 */
	final void sendVerifyCode(String strMobileNo) {
		showProgress();
		GenVerifyCodeRequest req = new GenVerifyCodeRequest();
		req.serviceName = "genVerifyCode";
		req.acctID = acctId;
		req.mobileNo = strMobileNo;
		req.merOrderId = "";
		req.cardNo = cardNum;
		req.txnAmt = null;
		req.txnType = "O91";
		// The constant-first comparison is false for null, so a null idType stays null and only an
		// empty one is cleared.
		if ("".equalsIgnoreCase(req.idType))
			req.idType = null;
		NetworkClient.sendRequest(this, "Nfs/genVerifyCode",
				"genVerifyCode", req, new MobileCodeRequestCallback(
						this, GetMobileCodeResponse.class));
	}

	// Validates the mobile number and SMS code, then binds the card
	final void submit() {
		String mobileString = mobileEditText.getText().toString().trim();
		// Length is checked before the digit pattern, so the pattern, which would also match an
		// empty string, only ever sees 11 characters. Example: 13800138000 passes both checks;
		// 1380013800a passes the length check and fails the pattern.
		if (mobileString.length() != 11) {
			this.showDialog("银行卡绑定失败", "请输入11位手机号码");
			return;
		}

		Pattern pattern = Pattern.compile("^[0-9]*$");
		Matcher matcher = pattern.matcher(mobileString);
		if (matcher.matches() == false) {
			this.showDialog("银行卡绑定失败", "输入手机号码格式错误，请重新输入");
			return;
		}

		String codeString = codeEditText.getText().toString().trim();
		// The code is only required to be non-empty; its length and format are left to the server.
		if (codeString.length() == 0) {
			this.showDialog("银行卡绑定失败", "请输入短信验证码");
			return;
		}

		bindBankCard(mobileString, codeString);

	}

	/**
	 * 银行卡绑定
	 */
	private void bindBankCard(String mobileNo, String aVerifyCode) {
		// This runs after the input checks, so empty fields are reported before a missing order
		// id.
		if (merOrderId == null || merOrderId.trim().length() == 0) {
			this.showDialog("银行卡绑定失败", "请获取短信验证码");
			return;
		}
		showProgress();
		CardBuildContractRequest cardBuildContractRequest = new CardBuildContractRequest();
		cardBuildContractRequest.acctID = acctId;
		cardBuildContractRequest.cardNo = cardNum;
		cardBuildContractRequest.mobileNo = mobileNo;
		cardBuildContractRequest.smsVerifyCode = aVerifyCode;
		cardBuildContractRequest.merOrderId = merOrderId;
		NetworkClient.sendRequest(this, "Fin/cardBuildContract",
				"cardBuildContract", cardBuildContractRequest,
				new CardBindCallback(this, CardBuildContractResponse.class));
	}

	final void startCountDown() {
		// A new timer starts only when none exists or the last one has stopped, so repeated taps
		// during a countdown do not run two timers on one handler.
		if (countDownTimer == null || countDownTimer.isStop() == true) {
			getCodeButton.setEnabled(false);
			countDownTimer = new MessageCountdownTimer(countdownHandler);
			countDownTimer.start();
		}
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_mobile_auth");
	}

	@Override
	void initViews() {
		title = this.getIntent().getStringExtra("title");
        if (title == null)
            title = "手机认证";
		titleView.setText(title);

		acctId = this.getIntent().getIntExtra("acctID", 0);
		cardNum = this.getIntent().getStringExtra("cardNum");

		mobileEditText = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_etMobile"));
		codeEditText = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_etMobileCode"));
		getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_btnGetCode"));
		getCodeButton.setOnClickListener(new MobileAuthGetCodeListener(this));

		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_mobile_auth_btnOk"));
		okButton.setOnClickListener(new MobileAuthActionListener(this));

		// Created last. startCountDown passes this handler to the timer, so a countdown must not
		// start before initViews has run.
		countdownHandler = new Handler(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// arg2 is shown with an "S" suffix on each tick. When it reaches 0, the label is replaced
		// and the button is enabled again. Returning false lets the Handler run its own
		// handleMessage as well.
		if (msg.arg1 == 5) {// 倒计时
			getCodeButton.setText(msg.arg2 + "S");
			if (msg.arg2 == 0) {
				getCodeButton.setText("重新获取");
				getCodeButton.setEnabled(true);
			}
		}
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels a running timer so that it no longer posts to this page's handler once the page
		// is destroyed.
		if (countDownTimer != null)
			countDownTimer.cancelTimer();
	}
}
