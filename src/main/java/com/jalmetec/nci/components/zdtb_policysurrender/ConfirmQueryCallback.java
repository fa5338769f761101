/*
 * Handles the reply to a request made for the confirm screen. After the base handling and closing
 * the progress dialog, it decodes the body and passes it to the confirm screen's showTrialResult.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ConfirmQueryCallback extends RequestCallback {
	final PolicySurrenderConfirm confirm;
	
	ConfirmQueryCallback(PolicySurrenderConfirm _confirm, FragmentActivity activity){
		super(activity);
		confirm = _confirm;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();

		// A decode or display failure is only printed, so the screen then shows no result.
		try {
			Log.e("请求成功",ResponseDecoder.decode(responseInfo.result.toString()));
				confirm.showTrialResult(ResponseDecoder.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
