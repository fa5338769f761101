/*
 * Receives the reply to the submit request and routes it to its DateChangeSubmit. onFailure calls
 * canclDialog and shows a connection-failure dialog whose button closes it and pops the back
 * stack. onSuccess decodes the reply and passes it to handleSubmitResult. When decoding throws, it
 * calls onFailure itself with a null error, so both failures end in the same dialog.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;

class DateChangeSubmitCallback extends RequestCallback {
	final DateChangeSubmit submitFragment;

	DateChangeSubmitCallback(DateChangeSubmit submitFragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.submitFragment = submitFragment;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		canclDialog();
		submitFragment.dialog = new com.jalmetec.nci.common.view.MessageDialog(submitFragment.hostActivity, 1, "确定", null, new SubmitErrorDismissListener(this), null, "提示", submitFragment.getResources().getString(R.string.fail_to_connect));
		submitFragment.dialog.show();
	}
	

	/**
	 * If decoding throws, the connection error dialog is shown instead of a result.
	 */
	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result.toString());
			DebugLog.Log("DateChangeSubmit", "result---->" + result);
		} catch (Exception e) {
			e.printStackTrace();
			onFailure(null, e.getMessage());
		}
		// result stays null after a decode error, which keeps handleSubmitResult from running.
		if(result != null)
		submitFragment.handleSubmitResult(result);
	}
}
