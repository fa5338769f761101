/*
 * Network callback for the trade password query: decodes the response body, hands it to the
 * dialog's handleQueryResult, then lets the base RequestCallback finish.
 */
package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class TradePwdQueryCallback extends RequestCallback {
	final TradePwdDialog dialog;

	TradePwdQueryCallback(TradePwdDialog dialog, FragmentActivity activity) {
		super(activity);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(ResponseInfo response) {
		String result = "";
		try {
			LogUtils.e("请求成功" + ResponseDecoder.decode(response.result.toString()));
			result = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// If decoding threw, result is still the empty string and is passed on anyway; the base
		// onSuccess runs only after handling returns.
		dialog.handleQueryResult(result);

		super.onSuccess(response);
	}
}
