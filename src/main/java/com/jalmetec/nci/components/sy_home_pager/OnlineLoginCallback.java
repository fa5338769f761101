/*
 * Handles the online-service login reply sent for a guest. The base callback runs first, then the
 * body is decoded with ResponseDecoder and passed to OnlineServerHelper.onlineServerResult for
 * resultActivity.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 在线客服请求发起回调
 *
 */
class OnlineLoginCallback extends RequestCallback {
	
	private final FragmentActivity resultActivity;
	
	OnlineLoginCallback(FragmentActivity activity, FragmentActivity resultActivity) {
		super(activity);
		this.resultActivity = resultActivity;
	}

	@Override
	public void onFailure(com.lidroid.xutils.exception.HttpException error, String msg) {
		super.onFailure(error, msg);
	}
	
	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo<String> result) {
		super.onSuccess(result);
		String content = result.result;
		try {
			content = ResponseDecoder.decode(content);
		} catch (Exception e) {
			e.printStackTrace();
			// A failed decode passes null on, which onlineServerResult reports with a
			// connection-failure toast.
			content = null;
		}
		OnlineServerHelper.onlineServerResult(resultActivity, content);
	}
	
}
