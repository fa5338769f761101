/*
 * Response handler for a silk road fragment request. On success it decodes the body with
 * ResponseDecoder and passes the text to handleJoinResult. A failure is only handed to the base
 * class.
 */
package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class SilkRoadInfoCallback extends RequestCallback {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity14;

SilkRoadInfoCallback(final Healhtwalk_the_silk_road fragment, final FragmentActivity hostActivity) {
	super(hostActivity);
	this.activity14 = fragment;
	
}

/** 如果请求失败此方法执行 */
public void onFailure(final HttpException error, final String response) {
	super.onFailure(error, response);
		
} /* End of onFailure(). */

@Override
public void onSuccess(final ResponseInfo response) {
	super.onSuccess(response);
	String result = null;
	
	try { 
		// 解码
		result = ResponseDecoder.decode(response.result.toString());
		Log.e("请求成功", result);
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	// This call still runs when decoding throws, with result null, so handleJoinResult receives
	// null in that case.
	this.activity14.handleJoinResult(result);
}
} /* End of SilkRoadInfoCallback. */
