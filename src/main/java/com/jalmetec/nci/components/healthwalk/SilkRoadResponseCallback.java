package com.jalmetec.nci.components.healthwalk;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

/**
 * Decodes the event response and passes it to the silk road fragment.
 */
class SilkRoadResponseCallback extends RequestCallback {
/** The owning fragment */
private final Healhtwalk_the_silk_road activity13;

SilkRoadResponseCallback(final Healhtwalk_the_silk_road fragment, final FragmentActivity hostActivity) {
	super(hostActivity);
	this.activity13 = fragment;
}

public void onFailure(final HttpException error, final String response) {
	// Failure handling is left entirely to RequestCallback. The fragment is not notified.
	super.onFailure(error, response);
} /* End of onFailure(). */

/** Decodes the server response and hands it to the fragment */
@Override
public void onSuccess(final ResponseInfo response) {
	super.onSuccess(response);
	String result = null;
	
	try {
		// If decoding throws, result stays null and renderEventDetail is still called with null.
		result = ResponseDecoder.decode(response.result.toString());
		Log.e("请求成功", result);
	} catch (Exception e) {
		e.printStackTrace();
	}
	
	activity13.renderEventDetail(result);
} /* End of onSuccess(). */
}
