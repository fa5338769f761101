/*
 * Request callback whose successful response is decoded with ResponseDecoder, logged and handed to
 * the owner's handleJoinResponse; on failure it only calls the base RequestCallback.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 参与活动回调 
 */
class EgyptLoadCallback extends RequestCallback {

	final Healthwalk_walking_egypt owner;

	EgyptLoadCallback(Healthwalk_walking_egypt healthwalkWalkingEgypt, FragmentActivity fragmentActivity) {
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
		//处理请求是否参与活动的状态的返回
		String s = null;
		try {
			s = ResponseDecoder.decode(info.result.toString());
			Log.e("请求成功", s);
		} catch (Exception e) {
			e.printStackTrace();
		}

		owner.handleJoinResponse(s);
	}
}
