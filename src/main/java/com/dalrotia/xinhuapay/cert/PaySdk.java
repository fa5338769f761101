/*
 * Exposes the SDK's static entry points. Most operations follow one pattern: store the caller's
 * ResultCallback in ActivityStack, show a progress dialog, build an operation-specific Handler
 * that holds the dialog and the arguments, and pass that Handler to checkCertificate. The
 * certificate request reports back to that Handler, which dismisses the dialog and opens the next
 * page. shiftIn and shiftOut skip the check and open the card-selection page directly, and init
 * runs the check without a dialog. Each handler is kept in a static field, which the next call of
 * the same operation replaces.
 */
package com.dalrotia.xinhuapay.cert;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AcctStatusINQByPIDRequest;
import com.dalrotia.xinhuapay.model.PayParams;
import com.dalrotia.xinhuapay.model.RemoteBuildCertRequest;
import com.dalrotia.xinhuapay.model.UpCertResponse;
import com.dalrotia.xinhuapay.ui.ShiftSelectCardPage;
import com.dalrotia.xinhuapay.util.FileUtil;
import com.dalrotia.xinhuapay.util.LogUtil;
import com.dalrotia.xinhuapay.widget.PayDialog;

import java.util.UUID;

/**
 * 支付SDK
 * 
 *
 */
public class PaySdk {

	/**
	 * 安全证书版本号
	 */
	static String certVersion;
	
	/**
	 * 检查是否需要更新安全证书
	 */
	private static void checkCertificate(Context ctx, Handler handler) {
		// Posts the upCert request with no body. UpCertHandler then compares the returned version
		// with the stored one and sends the outcome to the given handler.
		NetworkClient.sendRequest_C(ctx, "Nfs/upCert", "UpCert", null,
				new UpCertHandler(UpCertResponse.class, ctx, handler));
	}
	/**
	 * 显示对话框
	 * @param ctx
	 * @param title
	 * @param message
	 * @param okClickListener
	 */
	static void showDialog(Context ctx,String title,String message,View.OnClickListener okClickListener){
		// The handlers use this for certificate errors, and accountVerify uses it when the order
		// number is missing.
		PayDialog dialog = new PayDialog(ctx);
		dialog.setTitle(title);
		dialog.setMessage(message);
		dialog.setBtn("确定");
		dialog.setOKClick(okClickListener);
		dialog.show();
	}

	/**
	 * 账户信息查询
	 * 
	 * @param ctx		上下文
	 * @param acctID	账户ID
	 */
	public static void accountInfo(Context ctx, int acctID) {
		// Clears any earlier pending callback. The three-argument overload then sets it to null
		// again and also clears resultCallback.
		ActivityStack.pendingCallback = null;
		accountInfo(ctx, acctID, null);
	}

	private static Handler accountInfoHandler;

	/**
	 * 账户信息查询
	 * 
	 * @param ctx		上下文
	 * @param acctID	账户ID
	 * @param pendingCallback 等待回调
	 */
	public static void accountInfo(Context ctx, int acctID, ResultCallback pendingCallback) {
		// Account info takes no result callback, so the callback stored by a previous operation is
		// cleared here.
		ActivityStack.resultCallback = null;
		ActivityStack.pendingCallback = pendingCallback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		accountInfoHandler = new AccountInfoHandler(progressDialog, ctx, acctID);
		checkCertificate(ctx, accountInfoHandler);
	}

	private static Handler accountVerifyHandler;

	/**
	 * 账户验证
	 * @param ctx		上下文
	 * @param certNoT	证件类型
	 * @param certNo	证件号码
	 * @param custName	客户名
	 * @param staticUniCustomerId	静态统一客户ID
	 * @param callback	回调函数
	 */
	public static void accountVerify(Context ctx, String certNoT, String certNo,
			String custName, String staticUniCustomerId, String merOrderId, ResultCallback callback) {
		// The callback is stored before validation, so it stays registered even when the
		// missing-order dialog returns early.
		ActivityStack.resultCallback = callback;
		// A null, empty or blank order ID such as "  " shows an error dialog and returns before
		// any progress dialog or network call.
		if(merOrderId == null || merOrderId.trim().equals("")) {
			showDialog(ctx, "账户认证", "没有订单号", new OrderNoClickListener(callback));
			return;
		}
		
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		AcctStatusINQByPIDRequest request = new AcctStatusINQByPIDRequest();
		request.idType = certNoT;
		request.idNo = certNo;
		// This sets a static field shared by every RemoteBuildCertRequest, and a later
		// accountVerify call overwrites it.
		RemoteBuildCertRequest.staticUniCustomerId = staticUniCustomerId;
		request.name = custName;
		// The request built above goes to AccountVerifyHandler together with the raw arguments,
		// for use once the check completes.
		accountVerifyHandler = new AccountVerifyHandler(ctx, request, certNoT, certNo, custName, staticUniCustomerId, merOrderId, progressDialog, callback);
		checkCertificate(ctx, accountVerifyHandler);
	}

	private static Handler changeMobileHandler;

	/**
	 * 更换手机
	 * @param ctx
	 * @param merOrderId
	 * @param acctID
	 * @param callback
	 */
	public static void changeMobileNum(Context ctx, String merOrderId,
			int acctID, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		changeMobileHandler = new ChangeMobileHandler(progressDialog, ctx, acctID, merOrderId);
		checkCertificate(ctx, changeMobileHandler);
	}

	private static Handler changePwdHandler;

	/**
	 * 修改密码
	 * @param ctx
	 * @param acctID
	 * @param callback
	 */
	public static void changePwd(Context ctx, int acctID, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		changePwdHandler = new ChangePwdHandler(progressDialog, ctx, acctID);
		checkCertificate(ctx, changePwdHandler);
	}

	private static Handler initHandler;

	/**
	 * 初始化
	 * @param ctx
	 * @param config
	 */
	public static void init(final Context ctx, final PayUserInfo config) {
		SdkConfig.sessionKey = UUID.randomUUID().toString();
		SdkConfig.sessionKey = "YWJjZGVmZ2hpamtsbW5vcHFyc3R1dnd4";
		// The config is stored before the check starts. Because config.toString() is called below,
		// a null config throws after the request has already been sent.
		SdkConfig.config = config;
		initHandler = new InitHandler(ctx);
		checkCertificate(ctx, initHandler);
		LogUtil.i("init："+config.toString());
		FileUtil.writeFile("init："+config.toString(), "paysdk");
	}

	private static Handler moneyAuthHandler;

	/**
	 * @param ctx
	 * @param acctID
	 * @param cardNo
	 * @param merOrderId
	 * @param callback
	 */
	public static void moneyAuth(Context ctx, int acctID, String cardNo,
			String merOrderId, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		moneyAuthHandler = new MoneyAuthHandler(progressDialog, ctx, acctID, cardNo, merOrderId);
		checkCertificate(ctx, moneyAuthHandler);
	}

	private static Handler myAccountInfoHandler;

	/**
	 * 我的账户信息
	 * @param ctx
	 * @param acctId
	 */
	public static void myAccountInfo(Context ctx, int acctId) {
		// Unlike the other UI operations, this one leaves ActivityStack.resultCallback untouched,
		// so whatever the last operation stored remains.
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		myAccountInfoHandler = new MyAccountInfoHandler(progressDialog, ctx, acctId);
		checkCertificate(ctx, myAccountInfoHandler);
	}

	private static Handler payHandler;

	/**
	 * 支付
	 * @param ctx
	 * @param obj
	 * @param callback
	 */
	public static void pay(Context ctx, PayParams obj, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		
		payHandler = new PayHandler(progressDialog, ctx, obj);

		checkCertificate(ctx, payHandler);
	}

	private static Handler payPwdAuthHandler;

	/**
	 * 支付密码认证
	 * @param ctx
	 * @param acctID
	 * @param merOrderId
	 * @param callback
	 */
	public static void payPwdAuth(Context ctx, int acctID, String merOrderId,
			ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		payPwdAuthHandler = new PayPwdAuthHandler(progressDialog, ctx, acctID, merOrderId);
		checkCertificate(ctx, payPwdAuthHandler);
	}

	private static Handler resetPasswordHandler;

	/**
	 * 重置支付密码
	 * @param ctx
	 * @param acctID
	 * @param callback
	 */
	public static void resetPassword(Context ctx, int acctID, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		ProgressDialog progressDialog = new ProgressDialog(ctx);
		progressDialog.setMessage("请稍候...");
		progressDialog.show();
		// This handler chains a totalInfoQuery request after the check, and the progress dialog
		// stays up until that query answers.
		resetPasswordHandler = new ResetPasswordHandler(ctx, acctID, progressDialog);
		checkCertificate(ctx, resetPasswordHandler);
	}

	/**
	 * 设置打印日志
	 * @param allow
	 */
	public static void setLog(boolean allow) {
		// Only writes the BankDictionary.enabled flag.
		BankDictionary.enabled = allow;
	}

	/**
	 * 账户转入
	 * @param ctx
	 * @param acctID
	 * @param merOrderId
	 * @param callback
	 */
	public static void shiftIn(Context ctx, int acctID, String merOrderId, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		// There is no certificate check or progress dialog here; the page opens straight away.
		Intent intent = new Intent(ctx, ShiftSelectCardPage.class);
		// The shift extra gives ShiftSelectCardPage the direction: 0 here for shift in, and 1 in
		// shiftOut.
		intent.putExtra("shift", 0);
		intent.putExtra("acctID", acctID);
		intent.putExtra("merOrderId", merOrderId);
		ctx.startActivity(intent);
		FileUtil.writeFile("shiftIn："+"acctID="+acctID+"   merOrderId="+merOrderId, "paysdk");
	}

	/**
	 * 账户转出
	 * @param ctx
	 * @param acctID
	 * @param callback
	 */
	public static void shiftOut(Context ctx, int acctID, ResultCallback callback) {
		ActivityStack.resultCallback = callback;
		Intent intent = new Intent(ctx, ShiftSelectCardPage.class);
		// shiftOut passes no merOrderId, so the page gets only the direction and the account ID.
		intent.putExtra("shift", 1);
		intent.putExtra("acctID", acctID);
		ctx.startActivity(intent);
		FileUtil.writeFile("shiftOut："+acctID, "paysdk");
	}


}
