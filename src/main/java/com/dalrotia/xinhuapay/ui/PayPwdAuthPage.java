/*
 * Takes a six-digit payment password and sends it, encrypted with the certificate's public key,
 * for verification against an account and order taken from the intent. Whether cardNo is present
 * picks the mode. Without it the page is titled for setting a transaction password and hides the
 * hint; with it the page verifies an existing password. onConfirm checks the length and calls
 * requestPasswordVerify, whose reply goes to PayPwdAuthCallback. goToMoneyVerify forwards the
 * account ID and card number to MoneyVerifyPage.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.PasswdVerifyRequest;
import com.dalrotia.xinhuapay.model.PasswdVerifyResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;
import android.util.Base64;

/**
 * 支付密码设置页面
 *
 */
public class PayPwdAuthPage extends RootActivity {
	private PasswordEditText passwordEdit;// 安全键盘密码输入框
	private Button authButton;
	private TextView hintText;
	private TextView findPwdText;
	int acctId;// 账户ID
	String cardNo;// 银行卡卡号
	private String merOrderId;// 订单编号

	/**
	 * The progress indicator is shown first. The password bytes are then encrypted with the public
	 * key, Base64-encoded with DEFAULT flags, and posted together with acctId and merOrderId.
	 */
	private void requestPasswordVerify(String pwd) {
		showProgress();
		byte[] buffer = CryptoHelper.encryptByPubKey(pwd.getBytes(),
				CertificateLoader.getPublicKey(PayPwdAuthPage.this));

		String pwdStr = Base64.encodeToString(buffer, Base64.DEFAULT);

		NetworkClient.sendRequest(this, "Nfs/passwdVerify", "passwdVerify",
				new PasswdVerifyRequest(acctId, pwdStr, merOrderId),
				new PayPwdAuthCallback(this, PasswdVerifyResponse.class));
	}

	private void setupPasswordDots() {
		LinearLayout p1 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point1"));
		LinearLayout p2 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point2"));
		LinearLayout p3 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point3"));
		LinearLayout p4 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point4"));
		LinearLayout p5 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point5"));
		LinearLayout p6 = (LinearLayout) findViewById(ResourceUtil.getResId(
				this, "id", "dialog_password_point6"));
		PasswordDotsHelper h = new PasswordDotsHelper(passwordEdit,
				new LinearLayout[] { p1, p2, p3, p4, p5, p6 });

		h.setListener();
	}

	/**
	 * Rejects any trimmed password that is not exactly six characters. The dialog title names
	 * verification when cardNo has any content and password setting otherwise.
	 */
	final void onConfirm() {
		String pwd = passwordEdit.getString().trim();
		if (pwd.length() != 6) {
			if (cardNo != null && cardNo.length() > 0) {
				showDialog("支付密码认证失败", "请输入6位支付密码");
			} else {
				showDialog("交易密码设置失败", "请输入6位支付密码");
			}
			return;
		}

		requestPasswordVerify(pwd);
	}

	/**
	 * Passes the account ID and card number on under the same extra names this page reads them
	 * from.
	 */
	final void goToMoneyVerify() {
		Intent i = new Intent(this, MoneyVerifyPage.class);
		i.putExtra("acctID", acctId);
		i.putExtra("cardNo", cardNo);
		startActivity(i);
	}

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_pay_pwd_auth");
	}

	@Override
	void initViews() {

		// Missing extras leave acctId at 0 and the two strings null.
		acctId = getIntent().getIntExtra("acctID", 0);
		cardNo = getIntent().getStringExtra("cardNo");
		merOrderId = getIntent().getStringExtra("merOrderId");

		if (cardNo == null || cardNo.trim().length() == 0) {// 不携带cardNo，则表示用户没有交易密码，需要设置
			titleView.setText("设置交易密码");
		} else {// 携带cardNo，则表示用户已经有个交易密码，直接进行密码校验
			titleView.setText("支付密码认证");
		}

		passwordEdit = (PasswordEditText) findViewById(ResourceUtil.getResId(
				this, "id", "pay_setting_pay_pwd_etPwd"));
		authButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_auth_verify_btnOk"));
		authButton.setOnClickListener(new PayPwdSubmitClickListener(
				PayPwdAuthPage.this));
		hintText = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_auth_verify_hint"));
		// The same blank-cardNo test used for the title hides the hint in setting mode.
		if (cardNo == null || cardNo.trim().length() == 0) {// 不携带cardNo，则表示用户没有交易密码，需要设置，并且隐藏提示
			hintText.setVisibility(View.GONE);
		}

		findPwdText = (TextView) findViewById(ResourceUtil.getResId(this, "id",
				"pay_activity_auth_verify_findPwd"));
		findPwdText.setOnClickListener(new PayPwdResetClickListener(
				PayPwdAuthPage.this));
		// Runs after passwordEdit is assigned, since the dots helper is built around it.
		setupPasswordDots();
	}
}
