/*
 * Handles the server's reply to a new password submission on behalf of its owner. A failure
 * replaces the owner's dialog with an error message dialog whose button dismisses it. A success
 * decodes the raw result and passes the text to the owner's result handler. A decode exception is
 * routed into the failure path, so the user sees the same error dialog in both cases.
 */
package com.jalmetec.nci.components.forget_password;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 与后台交互的响应事件
 */
class SubmitRequestCallback extends RequestCallback {
	
	final NewPasswordSubmit owner;
	
	SubmitRequestCallback(NewPasswordSubmit submit, FragmentActivity activity) {
		super(activity);
		owner = submit;
	}
	
	@Override
	public void onFailure(HttpException error, String msg) {
		canclDialog();
		//弹出错误提示Dialog
		owner.dialog = new MessageDialog(
				owner.activity
				, 1
				, "确定"
				, null
				, new SubmitErrorDialogListener(this)
				, null
				, "提示"
				, owner.getResources().getString(R.string.server_error));
		// The new dialog is stored on the owner before it is shown, so SubmitErrorDialogListener
		// later dismisses this same instance.
		owner.dialog.show();
	}
	
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();

		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		} catch (Exception e) {
			e.printStackTrace();
			// Both arguments are ignored by onFailure, so the null error here only leads to the
			// error dialog.
			onFailure(null, e.getMessage());
		}
		// A decode failure leaves result null, so no result is handled and the error dialog is shown instead.
		if(result != null) {
			owner.handleSubmitResult(result);
		}
	}
}
