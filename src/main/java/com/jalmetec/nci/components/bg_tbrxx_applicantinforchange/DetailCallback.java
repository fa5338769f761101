/*
 * Network callback for the detail page's query: on success it decodes the response body and passes
 * the text to handleQueryResponse.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/** 
 * 请求成功后将解码后的响应交给ApplicantInfoChangeDetail处理
 */

class DetailCallback extends RequestCallback {
	final ApplicantInfoChangeDetail detail; 
	
	DetailCallback(ApplicantInfoChangeDetail detail, FragmentActivity hostActivity){
		super(hostActivity);
		this.detail = detail;
	}
	
	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		// Stays empty if decoding throws, so handleQueryResponse still runs, with an empty string.
		String responseString = "";
		try {
			com.lidroid.xutils.util.LogUtils.e("请求成功"+ ResponseDecoder.decode(response.result.toString()));
			responseString = ResponseDecoder.decode(response.result.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The page's handler runs before the base class's onSuccess.
		detail.handleQueryResponse(responseString);
		super.onSuccess(response);
	}
}
