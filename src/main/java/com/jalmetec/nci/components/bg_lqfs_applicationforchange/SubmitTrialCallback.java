/*
 * Receives the reply to WayChangeSubmit's trial request. On failure it puts a network-error
 * message in the submit page's dialog field and shows it. On success it decodes the body and hands
 * the text to handleTrialResponse.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;
import com.jalmetec.nci.common.view.MessageDialog;

class SubmitTrialCallback extends RequestCallback {

	final WayChangeSubmit submit;

	public SubmitTrialCallback(WayChangeSubmit submit, FragmentActivity activity) {
		super(activity);
		this.submit = submit;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		// canclDialog runs first in both paths, before any new dialog appears.
		this.canclDialog();
		submit.dialog = new MessageDialog(submit.hostActivity,
				1, "确定", null, new DismissAndPopListener(this), null, "提示",submit.getResources()
				.getString(R.string.common_text_network_connection_false));
		submit.dialog.show();
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		this.canclDialog();
		String result = null;
		try {
			result = ResponseDecoder.decode(response.result.toString());
			DebugLog.Log("WayChangeSubmit", "result---试算->" + result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If decode threw, result is still null and handleTrialResponse is skipped; unlike
		// WayChangeInitCallback, no error dialog follows.
		if (result != null) {
			submit.handleTrialResponse(result);
		}
	}

}
