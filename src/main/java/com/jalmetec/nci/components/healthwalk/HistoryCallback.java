/*
 * Carries the category of a history request through the asynchronous call, so the decoded reply
 * reaches handleHistoryResponse together with the tab it was requested for.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class HistoryCallback extends RequestCallback {
	final Healthwalk_history_information_Fragment fragment;
	/**
	 * Set at construction and passed back unchanged, so the fragment can tell replies for the "0"
	 * and "1" tabs apart.
	 */
	private final String category;

	HistoryCallback(Healthwalk_history_information_Fragment fragment, FragmentActivity hostActivity, String category) {
		super(hostActivity);
		this.fragment = fragment;
		this.category = category;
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
			// If decoding throws, result stays null and handleHistoryResponse receives null along
			// with the category.
			result = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", result);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		// Runs after the catch, once per successful response.
		fragment.handleHistoryResponse(result,category);
	}
}
