package com.jalmetec.nci.common.view;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.d.h;
import com.lidroid.xutils.f.d;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Decodes the reply and hands it to the dialog.
 */
class TradePwdQueryCallback extends RequestCallback {
	final TradePwdDialog dialog;

	TradePwdQueryCallback(TradePwdDialog dialog, FragmentActivity activity) {
		super(activity);
		this.dialog = dialog;
	}

	@Override
	public void onSuccess(h response) {
		String result = "";
		try {
			d.e("请求成功" + ResponseDecoder.decode(response.a.toString()));
			result = ResponseDecoder.decode(response.a.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		dialog.handleQueryResult(result);

		// The base handling runs only after the dialog has handled the result.
		super.onSuccess(response);
	}
}
