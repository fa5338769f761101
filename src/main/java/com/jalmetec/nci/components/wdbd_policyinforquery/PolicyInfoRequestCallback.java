/*
 * Network callback for the policy query. On success it closes the progress dialog, decodes the
 * response body into the fragment's shared subtitle field, and passes that text to
 * handleQueryResponse.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PolicyInfoRequestCallback extends RequestCallback {

	final PolicyInforQuery query;

	PolicyInfoRequestCallback(PolicyInforQuery query, FragmentActivity activity) {
		super(activity);
		this.query = query;
	}

	@Override
	public void onSuccess(com.lidroid.xutils.http.ResponseInfo response) {
		super.onSuccess(response);
		// The dialog is cancelled before decoding, so it closes even if decoding throws.
		canclDialog();
		try {
			query.subtitle = ResponseDecoder.decode(response.result.toString());
			Log.e("网络请求", "请求结果"+query.subtitle);
		} catch (Exception e) {
			e.printStackTrace();
			// With no earlier subtitle there is nothing to handle, so the callback stops here.
			if (query.subtitle == null) {
				return;
			}
		}
		// If decoding threw, subtitle keeps its previous value and that value, if any, is still handled.
		query.handleQueryResponse(query.subtitle);

	}

}
