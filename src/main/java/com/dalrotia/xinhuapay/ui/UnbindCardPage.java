/*
 * Asks for the six-digit payment password to unbind a card and routes the submission by the
 * "bizProcessType" extra. "I" sends a release-contract request directly, "T" first requests a
 * transfer URL, and any other value sends nothing. Both requests carry the password encrypted with
 * CertificateLoader's public key and Base64-encoded, and each response goes to its own callback
 * along with this page.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import android.util.Base64;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlRequest;
import com.dalrotia.xinhuapay.model.AskForTransAimUrlResponse;
import com.dalrotia.xinhuapay.model.CardReleaseContractRequest;
import com.dalrotia.xinhuapay.model.CardReleaseContractResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;

/**
 * 解绑银行卡界面 输入6位支付密码后提交解绑
 * 
 */
public class UnbindCardPage extends RootActivity {
	private PasswordEditText passwordInput;
	private Button okButton;
	private TextView findPwdLink;
	
	/**
	 * Holds the last trimmed password entered, whether or not it passed the length check.
	 */
	private String password;
	
	int acctId;
	String cardNo;
	private String bizProcessType;

	AskForTransAimUrlResponse askUrlResponse;
	
	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_unbind_card");
	}

	@Override
	void initViews() {
		titleView.setText("解绑银行卡");
		acctId = getIntent().getIntExtra("acctID", 0);
		cardNo = getIntent().getStringExtra("cardNo");
		bizProcessType = getIntent().getStringExtra("bizProcessType");
		passwordInput = (PasswordEditText) findViewById(ResourceUtil.getResId(this, "id", "pay_unbindcard_etPwd"));
		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_unbind_card_btnOk"));
		findPwdLink = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_unbind_card_txtFindPwd"));
		
		findPwdLink.setOnClickListener(new UnbindCardPwdResetListener(this));
		okButton.setOnClickListener(new UnbindCardRetryListener(this));
		setupPasswordDots();
	}

	private void setupPasswordDots(){
		LinearLayout[] points = new LinearLayout[6];
		points[0] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point1"));
		points[1] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point2"));
		points[2] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point3"));
		points[3] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point4"));
		points[4] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point5"));
		points[5] = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "dialog_password_point6"));
		
		new PasswordDotsHelper(passwordInput, points).setListener();
	}
	
	/** 校验支付密码并按业务类型提交 */
	final void onConfirm(){
		password = passwordInput.getString().trim();
		if (password.length() != 6) {
			showMessageDialog("银行卡解绑失败", "请输入6位支付密码");
		} else {
			// equals is called on the extra itself, so the intent has to carry bizProcessType.
			if (bizProcessType.equals("I")) {
			// 直接提交解绑请求
			releaseContract(password);
			} else if (bizProcessType.equals("T")) {
			// 先向服务器请求跳转URL
			requestTransferUrl(password);
			}
			
		}
	}
	/** 请求跳转的URL */
	protected void requestTransferUrl(String password) {
		// The loading dialog appears before encryption and the request.
		showLoadingDialog();
		AskForTransAimUrlRequest askUrlRequest = new AskForTransAimUrlRequest("R", cardNo, acctId, Base64.encodeToString(
				CryptoHelper.encryptByPubKey(password.getBytes(), CertificateLoader.getPublicKey(this)), Base64.DEFAULT));
		
		NetworkClient.sendRequest(this, "Fin/askForTransAimUrl", "askForTransAimUrl", askUrlRequest,
				new UnbindCardTransferCallback(this, AskForTransAimUrlResponse.class));
	}
	/**
	 * Direct path for "I". It builds the request from the page's account id, card number and
	 * encrypted password.
	 */
	private void releaseContract(String password) {
		showLoadingDialog();
		CardReleaseContractRequest contractRequest = new CardReleaseContractRequest();
		contractRequest.acctID = acctId;
		contractRequest.cardNo = cardNo;
		contractRequest.password = Base64.encodeToString(
				CryptoHelper.encryptByPubKey(password.getBytes(), CertificateLoader.getPublicKey(this)), Base64.DEFAULT);

		NetworkClient.sendRequest(this, "Fin/cardReleaseContract",
				"cardReleaseContract", contractRequest, new UnbindCardContractCallback(
						this, CardReleaseContractResponse.class));
	}
}
