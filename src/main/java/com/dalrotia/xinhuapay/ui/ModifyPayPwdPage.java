/*
 * Lets a user change a six-digit payment password. Three secure-keyboard fields collect the old
 * password, the new one and its repeat, and each field is mirrored by a row of six dot views.
 * Pressing OK goes through ModifyPayPwdActionListener to submit, which checks the input locally
 * and stops at the first failure with a dialog. Only when every check passes does
 * sendModifyRequest encrypt both passwords with the public key from CertificateLoader,
 * Base64-encode them and post them to the passwdModify service, with PayPwdModifyCallback taking
 * the reply.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.Button;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.model.PasswdModifyRequest;
import com.dalrotia.xinhuapay.model.PasswdModifyResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;

public class ModifyPayPwdPage extends RootActivity {

	private PasswordEditText oldPwdInput;
	private PasswordEditText newPwdInput;
	private PasswordEditText confirmPwdInput;
	private Button okButton;

	/**
	 * The account whose password is changed, read from the "acctID" extra; it is 0 when that extra
	 * is absent.
	 */
	private int acctId;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout",
				"pay_activity_modify_pay_pwd");
	}

	@Override
	void initViews() {
		titleView.setText("修改支付密码");
		acctId = getIntent().getIntExtra("acctID", 0);
		oldPwdInput = (PasswordEditText) findViewById(ResourceUtil.getResId(
				this, "id", "pay_modify_pay_pwd_etOldPwd"));
		newPwdInput = (PasswordEditText) findViewById(ResourceUtil.getResId(
				this, "id", "pay_modify_pay_pwd_etNewPwd"));
		confirmPwdInput = (PasswordEditText) findViewById(ResourceUtil
				.getResId(this, "id", "pay_modify_pay_pwd_etNewPwdConfirm"));
		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id",
				"pay_modify_pay_pwd_btnOk"));
		okButton.setOnClickListener(new ModifyPayPwdActionListener(this));
		// Must run after the three inputs are looked up above, because each dot helper is built
		// around one of those fields.
		setupPasswordDots();
	}

	private void setupPasswordDots() {
		// Each group of six dot views is bound to one input. Ids point1–point6 follow the old
		// password, point11–point16 the new one, and point21–point26 the confirmation.
		LinearLayout[] oldPwdDots = new LinearLayout[6];
		oldPwdDots[0] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point1"));
		oldPwdDots[1] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point2"));
		oldPwdDots[2] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point3"));
		oldPwdDots[3] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point4"));
		oldPwdDots[4] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point5"));
		oldPwdDots[5] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point6"));
		new PasswordDotsHelper(oldPwdInput, oldPwdDots).setListener();

		LinearLayout[] newPwdDots = new LinearLayout[6];
		newPwdDots[0] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point11"));
		newPwdDots[1] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point12"));
		newPwdDots[2] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point13"));
		newPwdDots[3] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point14"));
		newPwdDots[4] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point15"));
		newPwdDots[5] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point16"));
		new PasswordDotsHelper(newPwdInput, newPwdDots).setListener();

		LinearLayout[] confirmPwdDots = new LinearLayout[6];
		confirmPwdDots[0] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point21"));
		confirmPwdDots[1] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point22"));
		confirmPwdDots[2] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point23"));
		confirmPwdDots[3] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point24"));
		confirmPwdDots[4] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point25"));
		confirmPwdDots[5] = (LinearLayout) findViewById(ResourceUtil
				.getResId(this, "id", "dialog_password_point26"));
		new PasswordDotsHelper(confirmPwdInput, confirmPwdDots).setListener();
	}

	final void submit() {
		// The value is trimmed before the length test, so surrounding spaces are not counted: six
		// digits followed by a space still count as six.
		String old = oldPwdInput.getString().trim();
		if (old.length() != 6) {
			showDialog("支付密码修改失败", "请输入6位原支付密码");
			return;
		}
		String pay6Digit = newPwdInput.getString().trim();
		if (pay6Digit.length() != 6) {
			showDialog("支付密码修改失败", "请输入6位新支付密码");
			return;
		}
		String pay6DigitConfirm = confirmPwdInput.getString().trim();
		if (pay6DigitConfirm.length() != 6) {
			showDialog("支付密码修改失败", "请再次输入6位新支付密码");
			return;
		}
		// The two values are compared only after both are known to be 6 long, so a mismatch
		// message never hides a length problem.
		if (!pay6Digit.equals(pay6DigitConfirm)) {
			showDialog("支付密码修改失败", "再次输入的新支付密码不一致，请重新输入");
			return;
		}
		// The password is rejected with the repeated-digits message when CommonUtil.pwdIsOk
		// returns true. The next check rejects it with the sequential-digits message when
		// pwdIsOrder returns true.
		if (CommonUtil.pwdIsOk(pay6DigitConfirm)) {
			showDialog("支付密码修改失败", "为了您的资金安全，请勿设置重复的支付密码");
			return;
		}
		if (CommonUtil.pwdIsOrder(pay6DigitConfirm)) {
			showDialog("支付密码修改失败", "为了您的资金安全，请勿设置连续的支付密码");
			return;
		}
		// The confirmation is sent as the new password; by this point it equals pay6Digit.
		sendModifyRequest(old, pay6DigitConfirm);
	}

	private void sendModifyRequest(String old, String pay6Digit) {
		// Progress is shown before the request is built, so it covers the encryption as well as
		// the network call.
		showProgress();
		PasswdModifyRequest request = new PasswdModifyRequest();
		request.acctID = acctId;
		// Each password is encrypted on its own with the same public key, giving separate
		// ciphertexts for oldPassword and newPassword.
		byte[] encrypt = CryptoHelper.encryptByPubKey(old.getBytes(),
				CertificateLoader.getPublicKey(this));
		// Base64.DEFAULT wraps its output with line breaks, so the encoded strings contain newline
		// characters.
		request.oldPassword = android.util.Base64.encodeToString(encrypt, android.util.Base64.DEFAULT);
		encrypt = CryptoHelper.encryptByPubKey(pay6Digit.getBytes(),
				CertificateLoader.getPublicKey(this));
		request.newPassword = android.util.Base64.encodeToString(encrypt, android.util.Base64.DEFAULT);
		// The endpoint path and the method name are passed separately, and the callback is given
		// PasswdModifyResponse.class as the type of the reply.
		NetworkClient.sendRequest(this, "Nfs/passwdModify", "passwdModify",
				request, new PayPwdModifyCallback(this,
						PasswdModifyResponse.class));
	}
}
