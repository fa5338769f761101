/*
 * Request callback that, on success, decodes the response body with ResponseDecoder, logs it and
 * passes the text to the owner's handleEventInfo; on failure it only calls the base
 * RequestCallback.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 解码回调 
 */
class EgyptDecodeCallback extends RequestCallback {

	final Healthwalk_walking_egypt owner;

	EgyptDecodeCallback(Healthwalk_walking_egypt healthwalkWalkingEgypt, FragmentActivity fragmentActivity) {
		super(fragmentActivity);
		owner = healthwalkWalkingEgypt;
	}

	@Override
	public void onFailure(HttpException error, String s) {
		super.onFailure(error, s);
	}

	@Override
	public void onSuccess(ResponseInfo info) {
		super.onSuccess(info);
		// Stays null if decoding throws, so handleEventInfo can receive null.
		String s = null;
		try {
			//解据活动详情的信息
			s = ResponseDecoder.decode(info.result.toString());
			Log.e("请求成功", s);
		} catch (Exception e) {
			e.printStackTrace();
		}
		//处理活动详情的信息
		owner.handleEventInfo(s);
	}
}
