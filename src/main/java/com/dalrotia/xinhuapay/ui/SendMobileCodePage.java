/*
 * SMS step for changing the verified mobile number, with the ChangeMobileNbrRequest from the
 * "object" extra as shared state. requestVerifyCode asks the server to send a code to the
 * request's newMobileNo. startCountdown locks the get-code button and drives a countdown label
 * through handleMessage. submit checks the typed code, stores it in the request and sends the
 * change through submitChangeMobile.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrotia.xinhuapay.model.ChangeMobileNbrRequest;
import com.dalrotia.xinhuapay.model.ChangeMobileNbrResponse;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.io.Serializable;
import java.util.regex.Pattern;

/**
 * Handler.Callback lets countdownHandler deliver countdown ticks to handleMessage.
 */
public class SendMobileCodePage extends RootActivity implements Handler.Callback {
	private Button getCodeButton;
	private EditText codeInput;
	private Button okButton;
	private String title;
	private Handler countdownHandler;
	TextView hintView;
	ChangeMobileNbrRequest changeMobileRequest;
	private MessageCountdownTimer countdownTimer;
	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_send_mobile_verify");
	}

	@Override
	void initViews() {
		Serializable object = getIntent().getSerializableExtra("object");
		hintView = (TextView)this.findViewById(ResourceUtil.getResId(this, "id", "pay_send_mobile_verify_hint"));
		if(null!=object){
			changeMobileRequest = (ChangeMobileNbrRequest)object;
		}
		title = getIntent().getStringExtra("title");
		// Falls back to 修改认证手机号 when no title extra is passed.
		title = title == null?"修改认证手机号":title;
		titleView.setText(title);//修改认证手机号
		codeInput = (EditText)this.findViewById(ResourceUtil.getResId(this, "id", "pay_send_mobile_verify_etAuthCode"));
		getCodeButton = (Button)this.findViewById(ResourceUtil.getResId(this, "id", "pay_send_mobile_verify_btnGetCode"));
		getCodeButton.setOnClickListener(new SendMobileCodeActionListener(this));
		okButton = (Button)this.findViewById(ResourceUtil.getResId(this, "id", "pay_send_mobile_verify_btnOk"));
		okButton.setOnClickListener(new SendMobileCodeConfirmListener(this));
		// The handler takes this page as its Callback, so countdown messages reach handleMessage.
		countdownHandler = new Handler(this);
	}
	@Override
	public boolean handleMessage(Message msg) {
		// Only messages with arg1 5 are countdown ticks, and arg2 holds the seconds left. So arg2
		// 59 shows "59S", and 0 switches the label to 重新获取 and enables the button again. Returning
		// false lets Handler's own handleMessage run as well.
		if(msg.arg1==5){
			getCodeButton.setText(""+msg.arg2+"S");
			if(msg.arg2==0){
				getCodeButton.setText("重新获取");
				getCodeButton.setEnabled(true);
			}
		}
		return false;
	}
	/**
	 * The empty check comes first because the digits-only pattern also matches an empty string. An
	 * input such as "12a4" fails the pattern.
	 */
	final void submit(){
		String authCode = codeInput.getText().toString().trim();
		if(authCode.length() == 0){
			this.showDialog("认证手机号修改失败", "请输入短信验证码");
		}else if(!Pattern.compile("^[0-9]*$").matcher(authCode).matches()){
			this.showDialog("认证手机号修改失败","验证码格式错误，请重新输入");
		}else{
			changeMobileRequest.smsVerifyCode = authCode;
			submitChangeMobile();
		}
		return;
	}
	private void submitChangeMobile() {
		// A blank merOrderId stops the request with a prompt to fetch the SMS code first.
		if(changeMobileRequest.merOrderId==null||changeMobileRequest.merOrderId.trim().length()==0){
			this.showDialog("认证手机号修改失败", "请获取短信验证码");
			return;
		}
		this.showProgress();
		NetworkClient.sendRequest(this, "Nfs/changeMobileNbr",
				"changeMobileNbr", changeMobileRequest,
				new SendMobileCodeChangeCallback(this,ChangeMobileNbrResponse.class));
	}
	/**
	 * The code goes to newMobileNo with txnType "OMM", and the card, identity, name and amount
	 * fields are sent empty or null.
	 */
	final void requestVerifyCode() {
		GenVerifyCodeRequest codeRequest = new GenVerifyCodeRequest();
		codeRequest.acctID = changeMobileRequest.acctID;
		codeRequest.serviceName = "genVerifyCode";
		codeRequest.mobileNo = changeMobileRequest.newMobileNo;
		codeRequest.merOrderId = changeMobileRequest.merOrderId;
		codeRequest.cardNo = "";
		codeRequest.idType = null;
		codeRequest.idNo = "";
		codeRequest.name = "";
		codeRequest.txnAmt = null;
		codeRequest.txnType = "OMM";
		this.showProgress();
		NetworkClient.sendRequest(this, "Nfs/genVerifyCode", "genVerifyCode",
				codeRequest, new SendMobileCodeGetCodeCallback(this,GetMobileCodeResponse.class));
	}
	
	/**
	 * A new timer starts only if none exists or the last one has stopped, so taps during a
	 * countdown change nothing. The button stays disabled until handleMessage sees 0 seconds.
	 */
	final void startCountdown(){
		if(countdownTimer != null){
			if(countdownTimer.isStop()){
				getCodeButton.setEnabled(false);
				countdownTimer = new MessageCountdownTimer(countdownHandler);
				countdownTimer.start();
			}
		}else{
			getCodeButton.setEnabled(false);
			countdownTimer = new MessageCountdownTimer(countdownHandler);
			countdownTimer.start();
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown is cancelled here so no ticks reach countdownHandler after the page is gone.
		if (countdownTimer!=null) {
			countdownTimer.cancelTimer();
		}
	}
}
