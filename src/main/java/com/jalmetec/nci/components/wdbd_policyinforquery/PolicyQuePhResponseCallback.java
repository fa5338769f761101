/*
 * On a successful PolicyQuePh request, decodes the response body into owner.subtitle, prints it to
 * standard output and passes it to handleQueryResponse.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PolicyQuePhResponseCallback extends RequestCallback {

	final PolicyQuePh owner;

	PolicyQuePhResponseCallback(PolicyQuePh owner, FragmentActivity activity) {
		super(activity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		// canclDialog runs before decoding, so it is reached even when decoding then fails.
		canclDialog();
		// If decoding throws, subtitle keeps its previous value and handleQueryResponse below
		// is not run.
		try {
			owner.subtitle = ResponseDecoder.decode(responseInfo.result
					.toString());
			System.out.println("result---------->" + owner.subtitle);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		owner.handleQueryResponse(owner.subtitle);
	}

}
