/*
 * Passes the decoded reply of the profile update request to handleResponse of
 * Healthwalk_ModifyInformationFragment; failure handling is left to RequestCallback.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * 修改个人资料回调函数
 *
 */
class ModifyInformationCallback extends RequestCallback {
	final Healthwalk_ModifyInformationFragment fragment;

	ModifyInformationCallback(Healthwalk_ModifyInformationFragment fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		String result=null;
		try
		{
			// On a decoding exception the stack trace is printed and result stays null, and
			// handleResponse then receives that null.
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Outside the try, so it runs for every successful response.
		fragment.handleResponse(result);
	}
}
