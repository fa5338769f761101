/*
 * Handles the reply to the trial-calculation request from the copies-change verify screen. A
 * decoded success body goes to verifyScreen.handleTrialResponse. A network failure replaces
 * verifyScreen.dialog with a one-button MessageDialog showing net_error_message, and that button
 * only dismisses the dialog.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;

/**
 * 附加险份数变更确认页的试算请求回调
 *
 */
class CopiesChangeVerifyCallback extends RequestCallback {

	final AccessoryRiskCopiesChangeVerify verifyScreen;

	CopiesChangeVerifyCallback(final AccessoryRiskCopiesChangeVerify verify,
			final FragmentActivity hostActivity) {
		super(hostActivity);
		this.verifyScreen = verify;
	}

	@Override
	public void onFailure(final com.lidroid.xutils.exception.HttpException error, final String msg) {
		// Failure does not call super.onFailure. It calls canclDialog itself before building the
		// error dialog.
		canclDialog();
		verifyScreen.dialog = new MessageDialog(verifyScreen.hostActivity, 1,
				"确定", null , new VerifyDialogDismissListener(this), null, "提示", verifyScreen
						.getResources().getString(R.string.net_error_message));
		verifyScreen.dialog.show();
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
			DebugLog.Log("AccessoryRiskCopiesChangeVerify", "result--试算-->"
					+ result);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// result stays null when decoding throws, and then neither the handler nor any dialog
		// runs.
		if (result != null) {
			verifyScreen.handleTrialResponse(result);
		}
	}

}
