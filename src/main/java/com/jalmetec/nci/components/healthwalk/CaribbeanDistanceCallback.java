/*
 * Delivers the decoded body of a Healthwalk_in_the_caribbean request to handleJoinResponse. It has
 * the same shape as CaribbeanCallback, so the fragment tells the two replies apart only by which
 * callback object was passed with the request.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class CaribbeanDistanceCallback extends RequestCallback {
	final Healthwalk_in_the_caribbean fragment;

	CaribbeanDistanceCallback(Healthwalk_in_the_caribbean fragment, FragmentActivity hostActivity) {
		super(hostActivity);
		this.fragment = fragment;
	}

	/**
	 * Only delegates; this class does not invoke handleJoinResponse on failure, so the fragment
	 * gets no result for that attempt.
	 */
	@Override
	public void onFailure(HttpException exception, String msg) {
		super.onFailure(exception, msg);
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		// Decodes with ResponseDecoder. On a decode error, handleJoinResponse receives null and must
		// cope with it.
		super.onSuccess(responseInfo);
		String result=null;
		try
		{
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Placed after the catch, so it runs exactly once per successful response whatever the
		// decode outcome.
		fragment.handleJoinResponse(result);
	}
}
