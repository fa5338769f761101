/*
 * Handles the submit response from InsuredInfoChangePreview.submitChange. It decodes the body and
 * passes it to preview.showResult, then lets RequestCallback run its own success handling.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

//提交结果回调
class SubmitCallback extends RequestCallback {

	final InsuredInfoChangePreview preview;

	SubmitCallback(InsuredInfoChangePreview preview, FragmentActivity activity) {
		super(activity);
		this.preview = preview;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The body is decoded twice, once for the log and once for showResult. Any exception from
		// either, or from parsing inside showResult, is printed, and the base handling still runs.
		try {
			LogUtils.e("请求成功"
					+ ResponseDecoder.decode(responseInfo.result.toString()));
			preview.showResult(ResponseDecoder.decode(responseInfo.result
					.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onSuccess(responseInfo);
	}

}
