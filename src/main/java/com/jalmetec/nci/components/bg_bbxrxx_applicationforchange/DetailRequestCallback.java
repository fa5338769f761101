/*
 * Receives the response to the detail page's request and decodes its body with ResponseDecoder. It
 * hands the text to InsuredInfoChangeDetail.loadInsuredInfo, and only then does the base
 * RequestCallback success handling run.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.util.LogUtils;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class DetailRequestCallback extends RequestCallback {

	final InsuredInfoChangeDetail detail;

	DetailRequestCallback(InsuredInfoChangeDetail detail,
			FragmentActivity activity) {
		super(activity);
		this.detail = detail;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {

		String viewData = "";
		// If decoding throws, the stack trace is printed and loadInsuredInfo still runs, this time
		// with the empty string.
		try {
			viewData = ResponseDecoder.decode(responseInfo.result.toString());
			LogUtils.e("请求成功" + viewData);
		} catch (Exception e) {
			e.printStackTrace();
		}
		detail.loadInsuredInfo(viewData);
		super.onSuccess(responseInfo);
	}

}
