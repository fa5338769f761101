/*
 * Payment-password setup: two password inputs, each mirrored by six dot views, feed
 * submitPassword. After checks on length, match, repeated and consecutive characters, the password
 * is encrypted with the certificate public key and Base64-encoded. The result is stored in the
 * RemoteBuildCertRequest from the "object" extra. goNext then branches on bizProcessType: "I"
 * opens MobileVerifyCodePage with the request, and "T" sends it to remoteBuildCert.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.misarel.safekeyboard.PasswordEditText;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.model.RemoteBuildCertResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;
import android.util.Base64;

import java.io.Serializable;

public class SettingPayPwdPage extends RootActivity {
	private PasswordEditText pwdInput;
	private PasswordEditText pwdConfirmInput;
	private String cardNo;
	private Button okButton;
	private RemoteBuildCertRequest certRequest;
	private int acctId;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_setting_pay_pwd");
	}

	@Override
	void initViews() {
		Serializable object = getIntent().getSerializableExtra("object");
		if (null != object) {
			certRequest = (RemoteBuildCertRequest) object;
			if (null != certRequest) {
				cardNo = certRequest.cardNo;
			}
		}
		// acctID is read as an int extra and defaults to 0 when absent. goNext passes it on to
		// MobileVerifyCodePage.
		acctId = getIntent().getIntExtra("acctID", 0);
		titleView.setText("设置支付密码");
		findViews();
	}
	private void findViews() {	
		pwdInput= (PasswordEditText)this.findViewById(ResourceUtil.getResId(this, "id", "pay_setting_pay_pwd_etPwd"));
		pwdConfirmInput = (PasswordEditText)this.findViewById(ResourceUtil.getResId(this, "id", "pay_setting_pay_pwd_etPwdConfirm"));

		okButton = (Button)this.findViewById(ResourceUtil.getResId(this, "id", "pay_setting_pay_pwd_btnOk"));
		okButton.setOnClickListener(new SettingPayPwdClickListener(this));
		setupPasswordDots();
	}
	/**
	 * 虚拟键盘中绑定密点用户输入的结果
	 */
	private void setupPasswordDots() {
		LinearLayout point1 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point1"));
		LinearLayout point2 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point2"));
		LinearLayout point3 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point3"));
		LinearLayout point4 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point4"));
		LinearLayout point5 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point5"));
		LinearLayout point6 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point6"));
		// There are six dot views per input, and each PasswordDotsHelper ties one array to its
		// PasswordEditText through setListener.
		LinearLayout[] pwdItems = { point1, point2, point3, point4,point5,point6 };
		PasswordDotsHelper passwordHelper = new PasswordDotsHelper(pwdInput, pwdItems);
		passwordHelper.setListener();
		LinearLayout point11 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point11"));
		LinearLayout point12 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point12"));
		LinearLayout point13 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point13"));
		LinearLayout point14 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point14"));
		LinearLayout point15 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point15"));
		LinearLayout point16 = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point16"));
		LinearLayout[] pwdItemsConfirm = { point11, point12, point13, point14, point15, point16};
		PasswordDotsHelper confirmHelper = new PasswordDotsHelper(pwdConfirmInput, pwdItemsConfirm);
		confirmHelper.setListener();
	}

	/**
	 * The checks run in order, and the first failure shows its dialog and returns. The lengths
	 * must be 6, then the two values must match, then come the CommonUtil checks, which the
	 * messages tie to repeated (pwdIsOk) and consecutive (pwdIsOrder) passwords. Both values are
	 * trimmed first, so spaces around them do not count toward the length.
	 */
	final void submitPassword() {
		String pwd = pwdInput.getString().trim();
		String pwdConfirm = pwdConfirmInput.getString().trim();
		if(pwd.length() != 6){
			this.showDialog("支付密码设置失败", "请输入6位新支付密码");
			return ;
		}else if(pwdConfirm.length() != 6){
			this.showDialog("支付密码设置失败", "请确认6位新支付密码");
			return;
		}else if(!pwd.equals(pwdConfirm)){
			this.showDialog("支付密码设置失败", "再次输入的新支付密码不一致，请重新输入");
			return;
		}else if(CommonUtil.pwdIsOk(pwdConfirm)){
			this.showDialog("支付密码设置失败", "为了您的资金安全，请勿设置重复的支付密码");
			return;
		}else if(CommonUtil.pwdIsOrder(pwdConfirm)){
			this.showDialog("支付密码设置失败", "为了您的资金安全，请勿设置连续的支付密码");
			return ;
		}
		// The password is encrypted with the public key from CertificateLoader. Base64.DEFAULT
		// output may contain line breaks, and that text becomes certRequest.newPassword.
		byte[] newPwd = CryptoHelper.encryptByPubKey(pwd.getBytes(), CertificateLoader.getPublicKey(this));
		pwd = Base64.encodeToString(newPwd, Base64.DEFAULT);
		certRequest.newPassword = pwd;
		goNext();
	}
	private void goNext() {// 设置支付密码下一步具体的逻辑
		Intent intent = new Intent();
		// "I" hands the request, now holding the new password, to MobileVerifyCodePage. "T"
		// submits it to Nfs/remoteBuildCert behind the progress dialog. Any other bizProcessType
		// does nothing.
		if(certRequest.bizProcessType.equals("I")){
			intent.setClass(this, MobileVerifyCodePage.class);
			intent.putExtra("acctID", acctId);
			intent.putExtra("object", certRequest);
			startActivity(intent);
		}else 
			if(certRequest.bizProcessType.equals("T")){
				this.showProgress();
				NetworkClient.sendRequest(this, "Nfs/remoteBuildCert", 
						"remoteBuildCert", certRequest, 
						new SettingPayPwdAuthCallback(this,RemoteBuildCertResponse.class));
			}
	}
}
