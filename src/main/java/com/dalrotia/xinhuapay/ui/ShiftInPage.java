/*
 * Runs the recharge or withdrawal form: the "state" extra picks the mode, and the user enters an
 * amount, an SMS code and a six-digit payment password. The get-code button calls
 * requestVerifyCode, which checks the amount, records it in codeAmount and sends a verify-code
 * request. onConfirm submits only if the amount still equals codeAmount and an order id can be
 * found in merOrderId or mobileCodeResponse. The password is encrypted with a public key and
 * Base64-encoded before recharge or withdraw sends it. startCountdown disables the get-code
 * button, and handleMessage updates it and re-enables it at zero.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.misarel.safekeyboard.PasswordEditText;
import android.util.Base64;
import com.dalrotia.xinhuapay.crypto.CertificateLoader;
import com.dalrotia.xinhuapay.crypto.CryptoHelper;
import com.dalrotia.xinhuapay.model.AcctBalRechargeRequest;
import com.dalrotia.xinhuapay.model.AcctBalRechargeResponse;
import com.dalrotia.xinhuapay.model.AcctBalWithDrawReponse;
import com.dalrotia.xinhuapay.model.AcctBalWithDrawRequest;
import com.dalrotia.xinhuapay.model.GenVerifyCodeRequest;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.CommonUtil;
import com.dalrotia.xinhuapay.util.MessageCountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PasswordDotsHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 充提操作
 *
 * 【充值】用户输入充值金额，获取短信验证码，输入支付密码，提交充值请求。<br>
 * 【提现】用户输入提现金额，获取短信验证码，输入支付密码，提交提现请求。
 */
public class ShiftInPage extends RootActivity implements Handler.Callback{
	private TextView moneyLabel; // 充提金额标签
	private EditText  amountInput; // 充提金额输入框
	private PasswordEditText passwordInput; // 支付密码输入框
	private EditText  mobileCodeInput; // 短信验证码输入框
	private Button getCodeButton; // 获取验证码按钮
	private Button okButton; // 确定按钮
	private TextView findPwdLink; // 找回支付密码链接
	private LinearLayout  maxMoneyLimitLayout; // 单笔提现限额布局
	private TextView everyMoneyLimitText; // 单笔提现限额文本
	
	/**
	 * 0 means recharge. Every other value takes the withdrawal branches, but the limit text in
	 * initViews is shown only for exactly 1.
	 */
	private int mode; // 充提标识
	private int acctId; // 账户ID
	/**
	 * Withdrawal checks read balance and limits from this, and requestVerifyCode reads identity
	 * fields from it in both modes, so it has to be set before those run.
	 */
	TotalInfoQueryResponse queryResponse; // 账户信息查询响应数据
	/**
	 * Preferred order id for submission. When it is null, the order id from mobileCodeResponse is
	 * used.
	 */
	String merOrderId;
	GetMobileCodeResponse mobileCodeResponse; // 验证码响应数据
	
	/**
	 * Set only after requestVerifyCode has validated an amount. onConfirm compares the current
	 * text with it, so editing the amount after fetching a code forces a new code.
	 */
	private String codeAmount = "";
	
	private MessageCountdownTimer countdownTimer; // 计时器
	private String cardNo;
	private Handler countdownHandler;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_shift");
	}

	@Override
	void initViews() {
		moneyLabel = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_txtMoney"));
		
		// 充提标识
		mode = getIntent().getIntExtra("state", 0);
		cardNo = getIntent().getStringExtra("cardNo");
		
		acctId = getIntent().getIntExtra("acctID", 0);
		// Optional account snapshot. If the extra is absent, queryResponse stays null.
		Serializable obj = getIntent().getSerializableExtra("obj");
		if (obj != null) {
			queryResponse = (TotalInfoQueryResponse)obj;
		}
		
		// 界面输入内容初始化
		if (mode == 0) {
			titleView.setText("充值");
			moneyLabel.setText("充值金额:");
		} else {
			titleView.setText("提现");
			moneyLabel.setText("提现金额:");
		}
		
		amountInput = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_etMoney"));
		amountInput.addTextChangedListener(new ShiftInAmountWatcher(this));
		passwordInput = (PasswordEditText) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_etPwd"));
		mobileCodeInput = (EditText) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_etMobileCode"));
		getCodeButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_btnGetCode"));
		findPwdLink = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_findPwd"));
		findPwdLink.setOnClickListener(new ShiftInResetPwdListener(this));
		okButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_btnok"));

		getCodeButton.setOnClickListener(new ShiftInGetCodeListener(this));
		okButton.setOnClickListener(new ShiftInNextListener(this));
		maxMoneyLimitLayout = (LinearLayout) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_maxMoneyLimit"));
		everyMoneyLimitText = (TextView) findViewById(ResourceUtil.getResId(this, "id", "pay_shift_everyMoneyLimit"));
		if (mode == 1) { // 提现模式下才显示单笔提现限额
			maxMoneyLimitLayout.setVisibility(View.VISIBLE);
			everyMoneyLimitText.setText("注:单笔提现限额为" + CommonUtil.numberFormat(queryResponse.txnCashAmtLimit)
					+ "元,当日可操作" + queryResponse.dayCashNbrLimit + "次");
		}
		
		// countdownHandler delivers countdown ticks to handleMessage on this page.
		countdownHandler = new Handler(this);
		// Runs after passwordInput has been looked up above, because the dots helper is built
		// around that field.
		setupPasswordDots();
	}

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown was created with countdownHandler, which updates getCodeButton, so it is cancelled
		// together with the page.
		if (countdownTimer != null) {
			countdownTimer.cancelTimer();
		}
	}

	/**
	 * Collects the six dot layouts in order and passes them, with the password field, to
	 * PasswordDotsHelper. Six matches the password length that onConfirm requires.
	 */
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
	
	/**
	 * Checks in a fixed order and stops at the first failure, showing a dialog titled by mode. The
	 * order is: code present and all digits; amount present, with no leading or trailing dot,
	 * matching the money pattern, non-zero and equal to codeAmount; then a six-character password.
	 * Only then does it hand off to recharge or withdraw.
	 */
	final void onConfirm(){
		String mobileCode = mobileCodeInput.getText().toString().trim();
		if (mobileCode.length() == 0) {
			if (mode == 0) {
				showMessageDialog("充值失败", "请输入短信验证码");
			} else {
				showMessageDialog("提现失败", "请输入短信验证码");
			}
		} else {
			// 验证码校验
			Pattern regex = Pattern.compile("^[0-9]*$");
			if (!regex.matcher(mobileCode).matches()) {
				if (mode == 0) {	
					showMessageDialog("充值失败", "验证码格式错误，请重新输入");
				} else {
					showMessageDialog("提现失败", "验证码格式错误，请重新输入");
				}
			} else {
				
				String amount = amountInput.getText().toString().trim();
				// 金额格式校验
				if (amount.length() == 0) {
					if (mode == 0) {
						showMessageDialog("充值失败", "请输入充值金额");
					} else {
						showMessageDialog("提现失败", "请输入提现金额");
					}
				} else if (amount.startsWith(".") || amount.endsWith(".")) {
					if (mode == 0) {
						showMessageDialog("充值失败", "输入金额格式错误,请重新输入");
					} else {
						showMessageDialog("提现失败", "输入金额格式错误,请重新输入");
					}
				} else {
					// Accepts a whole number without leading zeros, or a single 0, followed by up
					// to two decimals. For example, "0.05" and "12.3" pass, while "012" and
					// "1.234" fail.
					regex = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
					if (!regex.matcher(amount).matches()) {
						if (mode == 0) {
							showMessageDialog("充值失败", "输入金额格式错误,请重新输入");
						} else {
							showMessageDialog("提现失败", "输入金额格式错误,请重新输入");
						}
					} else if (new BigDecimal(amount).signum() == 0) {
						if (mode == 0) {
							showMessageDialog("充值失败", "输入金额格式错误,请重新输入");
						} else {
							showMessageDialog("提现失败", "输入金额格式错误,请重新输入");
						}
					} else if (!codeAmount.equals(amount)) {
						if (mode == 0) {
							showMessageDialog("充值失败", "请重新获取验证码");
						} else {
							showMessageDialog("提现失败", "请重新获取验证码");
						}
					} else {
						String pwd = passwordInput.getString().trim();
						// 支付密码校验
						if (pwd.length() != 6) {
							if (mode == 0) {
								showMessageDialog("充值失败", "请输入6位支付密码");
							} else {
								showMessageDialog("提现失败", "请输入6位支付密码");
							}
						} else {
							// 提交充提请求
							if (mode == 0) {
								recharge(amount, pwd, mobileCode);
							} else {
								withdraw(amount, pwd, mobileCode);
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * 充值
	 */
	private void recharge(String amount, String pwd, String mobileCode) {
		AcctBalRechargeRequest request = new AcctBalRechargeRequest();
		request.acctID = acctId;
		// The amount has already matched the pattern, so BigDecimal parsing cannot throw here.
		request.txnAmt = new BigDecimal(amount);
		// 支付密码加密
		byte[] encryptByPwd = CryptoHelper.encryptByPubKey(pwd.getBytes(), CertificateLoader.getPublicKey(this));
		// Base64.DEFAULT output may contain line breaks.
		request.password = Base64.encodeToString(encryptByPwd, Base64.DEFAULT);
		request.smsVerifyCode = mobileCode;
		request.txnType = "C02"; // 充值
		request.ownerOnlyInd = "Y";
		request.debitOnlyInd = "Y";
		request.txnMemo = "充值";
		request.cardNo = cardNo;
		// Falls back from merOrderId to the code response. If both are missing or blank, nothing
		// is sent and the user is asked to fetch a code.
		request.merOrderId = merOrderId != null ? merOrderId : (mobileCodeResponse == null ? null : mobileCodeResponse.merOrderId);
		if (request.merOrderId == null || request.merOrderId.trim().length() == 0) {
			showMessageDialog("充值失败", "请获取短信验证码");
			return;
		}
		// The loading dialog is shown only after the local checks pass. The callback gets this
		// page and the response class.
		showLoadingDialog();
		NetworkClient.sendRequest(ShiftInPage.this, "Fin/acctBalRecharge",
				"acctBalRecharge", request, new ShiftInRechargeCallback(this,
						AcctBalRechargeResponse.class));
	}
	
	/**
	 * Compares as doubles, balance first and then the per-transaction limit, and shows the failure
	 * dialog itself. Equal values pass. For example, with balance 100 and limit 50, an amount of
	 * 80 fails with the limit message, and 120 fails with the balance message.
	 */
	private boolean checkAmount(double withdrawAmount) {
		boolean checked = false;
		
		if (withdrawAmount > queryResponse.balance.doubleValue()) {
			showMessageDialog("提现失败", "超过可用余额");
		} else if (withdrawAmount > queryResponse.txnCashAmtLimit.doubleValue()) {
			showMessageDialog("提现失败", "超过单笔限额");
		} else {
			checked = true;
		}
		
		return checked;
	}
	
	/**
	 * 提现
	 */
	private void withdraw(String amount, String pwd, String mobileCode) {
		AcctBalWithDrawRequest request = new AcctBalWithDrawRequest();
		request.acctID = acctId;
		request.txnAmt = new BigDecimal(amount);
		// 支付密码加密
		byte[] encryptByPwd = CryptoHelper.encryptByPubKey(pwd.getBytes(), CertificateLoader.getPublicKey(this));
		request.password = Base64.encodeToString(encryptByPwd, Base64.DEFAULT);
		request.smsVerifyCode = mobileCode;
		request.txnType = "D02"; // 提现
		request.cardNo = cardNo;
		request.txnMemo = "提现";
		request.merOrderId = merOrderId != null ? merOrderId : (mobileCodeResponse == null ? null : mobileCodeResponse.merOrderId);
		if (request.merOrderId == null || request.merOrderId.trim().length() == 0) {
			showMessageDialog("提现失败", "请获取短信验证码");
			return;
		}
		
		// The order-id check runs before checkAmount. The loading dialog and the request happen
		// only when both pass.
		if (checkAmount(request.txnAmt.doubleValue())) {
			showLoadingDialog();
			NetworkClient.sendRequest(ShiftInPage.this, "Fin/acctBalWithDraw",
					"acctBalWithDraw", request, new ShiftInWithdrawCallback(this,
							AcctBalWithDrawReponse.class));
		}
	}
	
	/**
	 * 请求验证码
	 */
	final void requestVerifyCode(){
		// Repeats onConfirm's amount checks in the same order, with the dialog title fixed to the
		// code-fetch failure.
		String amount = amountInput.getText().toString().trim();
		// 金额校验
		if (amount.length() == 0) {
			if (mode == 0) {
				showMessageDialog("验证码获取失败", "请输入充值金额");
			} else {
				showMessageDialog("验证码获取失败", "请输入提现金额");
			}
		} else if (amount.startsWith(".") || amount.endsWith(".")) {
			if (mode == 0) {
				showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
			} else {
				showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
			}
		} else {
			Pattern regex = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
			if (!regex.matcher(amount).matches()) {
				if (mode == 0) {
					showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
				} else {
					showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
				}
			} else if (new BigDecimal(amount).signum() == 0) {
				if (mode == 0) {
					showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
				} else {
					showMessageDialog("验证码获取失败", "输入金额格式错误,请重新输入");
				}
			} else {
				// Recorded before the withdrawal limit check and before the request is sent. So
				// codeAmount changes even when checkAmount then stops the request.
				this.codeAmount = amount;
				// 请求验证码
				GenVerifyCodeRequest request = new GenVerifyCodeRequest();
				request.serviceName = "genVerifyCode";
				request.acctID = acctId;
				request.mobileNo = "";
				request.merOrderId = "";
				request.cardNo = cardNo;
				request.idType = queryResponse.idType;
				request.idNo = queryResponse.idNo;
				request.name = queryResponse.name;
				request.txnAmt = new BigDecimal(amount);
				boolean canDo = true;
				if (mode == 0) {
					request.txnType = "C02"; // 充值
				} else {
					request.txnType = "D02"; // 提现
					// Withdrawals run the same balance and limit checks as submission, so no code
					// is requested for an amount that would be refused.
					canDo = checkAmount(request.txnAmt.doubleValue());
				}
				
				if (canDo) {
					// An empty id type is sent as null.
					if ("".equalsIgnoreCase(request.idType)) {
						request.idType = null;
					}
					showLoadingDialog();
					NetworkClient.sendRequest(this, "Nfs/genVerifyCode", "genVerifyCode",
							request, new ShiftInGetCodeCallback(this,
									GetMobileCodeResponse.class));
							}
						}
					}
			}
	
	/**
	 * 启动计时器
	 */
	final void startCountdown() {
		// Only one countdown runs at a time. Calls made while a timer is still running do nothing.
		if (countdownTimer == null || countdownTimer.isStop()) {
			getCodeButton.setEnabled(false);
			countdownTimer = new MessageCountdownTimer(countdownHandler);
			countdownTimer.start();
		}
	}
	
	
	  
	/**
	 * Handles only messages whose arg1 is 5. Returning false lets the Handler's own handleMessage
	 * also see the message.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// 倒计时消息，arg2 为剩余秒数
		if (msg.arg1 == 5){
			getCodeButton.setText(msg.arg2 + "S");
			if (msg.arg2 == 0) {
				getCodeButton.setText("重新获取");
				getCodeButton.setEnabled(true);
				}	
			}
		return false;
		}
		
}
