/*
 * Network callback for the reinstatement order submission. On success it decodes the response body
 * and passes it to the details fragment's handleSubmitResponse. On failure it changes the submit
 * button's background and swaps its listener for a no-op, so further taps do nothing. Decoding or
 * handling errors raised inside onSuccess are routed into that same failure path.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class OrderDetailsCallback extends RequestCallback {

	final PolicyReinstatementOrderDetails details;

	OrderDetailsCallback(PolicyReinstatementOrderDetails details,
			FragmentActivity hostActivity) {
		super(hostActivity);
		this.details = details;
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		super.onFailure(error, msg);
		this.details.submitButton
				.setBackgroundResource(R.drawable.menu_btn_shortcut);
		this.details.submitButton.setOnClickListener(new NoOpClickListener(
				this));
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		// canclDialog runs before decoding, so it runs even when decoding or handling below
		// throws. Such errors are printed and reported through onFailure.
		canclDialog();
		try {
			// The body is decoded twice, once for this log line and once for the handler. A decode
			// failure here skips the handler entirely.
			Log.e("请求成功",
					ResponseDecoder.decode(responseInfo.result.toString()));

			this.details.handleSubmitResponse(ResponseDecoder
					.decode(responseInfo.result.toString()));
		} catch (Exception e) {
			e.printStackTrace();
			// Wrapping the exception in HttpException sends it down the same button-disabling path
			// as a network failure.
			onFailure(new HttpException(e), e.getMessage());
		}
	}
}
