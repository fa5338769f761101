/*
 * Handles the reply to the copies-change submit request. On success it calls canclDialog, decodes
 * the body with ResponseDecoder, logs it, and passes the decoded text to
 * verify.handleSubmitResponse. Failures are left entirely to the base RequestCallback.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;

/**
 * 附加险份数变更提交请求回调
 *
 */
class CopiesChangeSubmitCallback extends RequestCallback {

	final AccessoryRiskCopiesChangeVerify verify;

	CopiesChangeSubmitCallback(final AccessoryRiskCopiesChangeVerify verify,
			final FragmentActivity hostActivity) {
		super(hostActivity);
		this.verify = verify;
	}

	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error, final String msg) {
		super.onFailure(error, msg);
	}

	@Override
	public void onSuccess(
			final com.lidroid.xutils.http.ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(responseInfo.result
					.toString());
			DebugLog.Log("AccessoryRiskCopiesChangeVerify", "result--提交-->"
					+ result);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// A decode exception leaves result null, so the submit handler is skipped and no further
		// dialog is shown.
		if (result != null) {
			verify.handleSubmitResponse(result);
		}
	}

}
