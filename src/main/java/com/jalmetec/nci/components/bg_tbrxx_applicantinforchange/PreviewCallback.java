/*
 * Network callback for the preview page's submit: on success it decodes the response body and
 * hands it to handleSubmitResponse.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/** 
 * 请求成功后将解码后的响应交给ApplicantInfoChangePreview处理
 */

class PreviewCallback extends RequestCallback {
	final ApplicantInfoChangePreview preview;
	
	PreviewCallback(ApplicantInfoChangePreview preview, FragmentActivity hostActivity){
		super(hostActivity);
		this.preview = preview;
	}
	
	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		// If decoding or the handler throws, the exception is only printed; the base class's
		// onSuccess still runs afterwards.
		try {
			com.lidroid.xutils.util.LogUtils.e("请求成功"+ ResponseDecoder.decode(response.result.toString()));
			preview.handleSubmitResponse(ResponseDecoder.decode(response.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onSuccess(response);
	}
}
