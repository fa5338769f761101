/*
 * Handles the reply to the annuity request sent from CircleDialogItemClickListener. On success it
 * decodes the response body and passes it, with the owning fragment's policyNo and riskName, to
 * handleRiskResponse.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class AnnuityQueryResponseCallback extends RequestCallback {

	final CircleDialogItemClickListener owner;

	AnnuityQueryResponseCallback(CircleDialogItemClickListener owner,
			FragmentActivity paramFragmentActivity) {
		super(paramFragmentActivity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		// Any exception from decoding or from handleRiskResponse is printed and then swallowed, so
		// nothing else runs after it.
		try {
			owner.fragment.handleRiskResponse(
					ResponseDecoder.decode(responseInfo.result.toString()),
					owner.fragment.policyNo, owner.fragment.riskName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
