/*
 * Network callback for the reinstatement query. On success it runs the base handler and calls
 * canclDialog. It then decodes the reply with ResponseDecoder and hands the text to
 * PolicyReinstatement.handleQueryResponse; any exception is only printed.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class ReinstatementRequestCallback extends RequestCallback {
	final PolicyReinstatement reinstatementFragment;

	ReinstatementRequestCallback(PolicyReinstatement fragment, FragmentActivity activity) {
		super(activity);
		this.reinstatementFragment = fragment;
	}
	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		try {
			// The reply is decoded twice, once for this log line and once for the handler.
			Log.e("请求成功",ResponseDecoder.decode(responseInfo.result.toString()));
			reinstatementFragment.handleQueryResponse(ResponseDecoder
					.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
