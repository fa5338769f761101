/*
 * Base screen for the payment pages. onCreate hides the window title, inflates the subclass layout
 * from getLayoutId, registers the page with the imported ActivityStack, binds the shared title bar
 * and then calls initViews. It keeps one reusable PayDialog, a lazily built ProgressDialog and a
 * CountdownTimer that showProgress starts. The static success and failure callbacks prefer
 * finishing back to an activity recorded in the cert ActivityStack. Otherwise, when that stack's
 * resultCallback is set, they close the pages and report a CallbackResult to it. onResume and
 * onDestroy clear the recorded back activity when it is this page.
 */
package com.dalrotia.xinhuapay.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.bank.ActivityStack;
import com.dalrotia.xinhuapay.util.CountdownTimer;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.PayDialog;

public abstract class RootActivity extends Activity {
	public LinearLayout backView;
	public TextView titleView;
	public LinearLayout finishView;
	private PayDialog dialog;
	abstract int getLayoutId();
	/**
	 * Called at the end of onCreate, after the layout and the title-bar fields are set, so a
	 * subclass can already use titleView and backView here.
	 */
	abstract void initViews();
	public ProgressDialog progressDialog;
	private CountdownTimer timer;
	Handler handler = new RootDismissHandler(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android rejects window
		// features once content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setContentView(getLayoutId());
		ActivityStack.getInstance().addActivity(this);

		titleView = (TextView)this.findViewById(ResourceUtil.getResId(this, "id", "pay_title_title"));
		backView = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "pay_title_back"));
		backView.setOnClickListener(new RootFinishClickListener(this));
		finishView = (LinearLayout)this.findViewById(ResourceUtil.getResId(this, "id", "pay_title_finish"));

		this.initViews();
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cert stack's back-activity record is also dropped when it names this page, so the
		// record is not left pointing at a destroyed activity.
		ActivityStack.getInstance().removeActivity(this);
		//记录页面返回栈的移除
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()==this) {
			com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove();
		}
		// Cancelling the timer here stops it sending more messages to handler after the page is
		// gone.
		if (timer!=null) {
			timer.cancelTimer();
		}
	}
	/**
	 * A new CountdownTimer starts only when none exists or the last one has stopped, so repeated
	 * showProgress calls do not run two timers at once.
	 */
	private void startTimer(){
		if(timer!=null){
			if(timer.isStop()){
				timer = new CountdownTimer(handler);
				timer.start();
			}
		}else{
			timer = new CountdownTimer(handler);
			timer.start();
		}
	}

	void showDialog(String title, String meassage) {
		showDialog(title, meassage, null);
	}

	void showAlert(String title, String meassage) {
		showDialog(title, meassage, null);
	}

	void showMessageDialog(String title, String meassage) {
		showDialog(title, meassage, null);
	}

	/**
	 * One PayDialog is created lazily and reused, and each call overwrites its title, message,
	 * button text and OK listener. It is not shown once the activity is finishing, since showing a
	 * window for a finishing activity can fail.
	 */
	void showDialog(String title, String meassage, View.OnClickListener click) {
		if (dialog == null) {
			dialog = new PayDialog(this);
		}
		dialog.setTitle(title);
		dialog.setMessage(meassage);
		dialog.setBtn("确定");
		dialog.setOKClick(click);
		if (!this.isFinishing()) {
			dialog.show();
		}
	}

	/**
	 * Uses the same shared dialog as showDialog, but turns off closing by an outside touch,
	 * applies setNoCancelble and labels the button 立即返回.
	 */
	void showNoCancelDialog(String title, String meassage, View.OnClickListener click) {
		if (dialog == null) {
			dialog = new PayDialog(this);
		}
		dialog.setTitle(title);
		dialog.setMessage(meassage);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setBtn("立即返回");
		dialog.setNoCancelble();//此处不允许关闭dialog
		dialog.setOKClick(click);
		if (!this.isFinishing()) {
			dialog.show();
		}
	}

	protected void showLoadingDialog() {
		showProgress();
	}

	/**
	 * Builds a non-cancelable ProgressDialog on first use and starts or keeps the countdown timer.
	 * It then shows the dialog only when it is not already visible and the activity is not
	 * finishing.
	 */
	protected void showProgress() {
		if (progressDialog == null){
			progressDialog = new ProgressDialog(this);
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		startTimer();
		if (!progressDialog.isShowing()){
			progressDialog.setMessage("请稍候...");
			if (!this.isFinishing()) {
				progressDialog.show();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
	/**
	 * activity返回到页面栈管理
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()!=null) {
			Log.e("paydebug", "当前activity返回栈------->"+com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity().getClass().getName());
		}else{
			Log.e("paydebug", "当前activity返回栈------->null");
		}
		// When the recorded back activity is this page and it has come back to the foreground, the
		// record is used up. The logs on either side show the record before and after this step.
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()==this) {
			com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove();
		}
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()!=null) {
			Log.e("paydebug", "移除后activity返回栈------->"+com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity().getClass().getName());
		}else{
			Log.e("paydebug", "移除后activity返回栈------->null");
		}
	}
	/**
	 * Failure with code 1. If a back activity is recorded, it is taken off the record and
	 * finishToActivity returns to it. Otherwise, with a resultCallback set, exitApp runs first,
	 * then the callback gets CallbackResult(1, msg) and is cleared so a later call does not report
	 * to it again. With neither set, nothing happens.
	 */
	public static  void failCallback(String msg){
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()!=null) {
			Activity backActivity = com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove();
			if (backActivity!=null) {
				ActivityStack.getInstance().finishToActivity(backActivity);
			}
		}else if(com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback!=null){
			ActivityStack.getInstance().exitApp();
			CallbackResult callbackResult =new CallbackResult(1, msg);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback.onResult(callbackResult);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback =null;
		}
	}
	/**
	 * Works like failCallback(String) but uses the caller's code, and it calls exitApp when
	 * neither a back activity nor a callback is set.
	 */
	public static  void failCallback(String msg,int code){
		if (com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()!=null) {
			Activity backActivity = com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove();
			if (backActivity!=null) {
				ActivityStack.getInstance().finishToActivity(backActivity);
			}
		}else if(com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback!=null){
			ActivityStack.getInstance().exitApp();
			CallbackResult callbackResult =new CallbackResult(code, msg);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback.onResult(callbackResult);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback =null;
		}else {
			Log.e("paydebug", "backActivity == null&&com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback == null");
			ActivityStack.getInstance().exitApp();
			Log.e("paydebug", "退出到app");
		}
	}
	public static  void successCallback(){
		successCallback("操作成功");
	}
	/**
	 * Example: with no back activity and a callback set, successCallback("ok") calls exitApp,
	 * delivers CallbackResult(0, "ok") and clears the callback. With a back activity A recorded, A
	 * is removed from the record and finishToActivity(A) runs instead, and no callback is made.
	 */
	public static  void successCallback(String msg){
		//返回逻辑的处理:返回失败默认情况下是：没有返回栈并且没有回调接口
		if(com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivity()!= null ){
			Log.e("paydebug", "没退出到app");
			Activity backActivity = com.dalrotia.xinhuapay.cert.ActivityStack.getLastBackActivityAndRemove();
			if (backActivity!=null) {
				ActivityStack.getInstance().finishToActivity(backActivity);
			}
		}else if (com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback!=null) {
			Log.e("paydebug", "backActivity == null&&com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback != null");
			ActivityStack.getInstance().exitApp();
			Log.e("paydebug", "退出到app");
			CallbackResult callbackResult =new CallbackResult(0, msg);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback.onResult(callbackResult);
			com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback =null;
		}else{
			Log.e("paydebug", "backActivity == null&&com.dalrotia.xinhuapay.cert.ActivityStack.resultCallback == null");
			ActivityStack.getInstance().exitApp();
			Log.e("paydebug", "退出到app");
		}
	}

}
