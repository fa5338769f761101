/*
 * Handles the reply to a medical payment list request for a MedicalpaymentList screen. A
 * successful reply is decoded, kept on the screen's statusText field, then handed to that screen's
 * parseMedicalResponse.
 */
package com.jalmetec.nci.components.lp_claimsquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class MedicalPaymentListCallback extends RequestCallback{

	final MedicalpaymentList list;

	MedicalPaymentListCallback(MedicalpaymentList list,
			FragmentActivity hostActivity) {
		super(hostActivity);
		this.list = list;
	}

	@Override
	public void onSuccess(ResponseInfo responseInfo) {
		super.onSuccess(responseInfo);
		// The inherited dialog call comes before decoding, so it runs even when decoding fails.
		canclDialog();
		try {
			// The decoded text is stored on the screen before parsing, so the screen keeps the raw
			// reply after this callback returns.
			list.statusText = ResponseDecoder.decode(responseInfo.result.toString());
			Log.e("请求成功", list.statusText);
		} catch (Exception e1) {
			e1.printStackTrace();
			// On a decode error statusText keeps whatever it held before, and parsing is skipped.
			return;
		}
		// This runs outside the try and is reached only when decoding succeeded.
		list.parseMedicalResponse(list.statusText);

	}
}
