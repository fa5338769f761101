/*
 * Handles the reply to the allPolicySurrenderQuery request. On success it logs the decoded body
 * and passes it, with the fragment's policyNo and riskName, to handleSurrenderResponse.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class SurrenderQueryResponseCallback extends RequestCallback {

	final CircleDialogItemClickListener owner;

	SurrenderQueryResponseCallback(CircleDialogItemClickListener owner,
			FragmentActivity paramFragmentActivity) {
		super(paramFragmentActivity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		try {
			// The body is decoded once for the log and again for the handler. An exception from
			// either decode or from the handler is only printed.
			Log.e("请求成功",
					ResponseDecoder.decode(responseInfo.result.toString()));
			owner.fragment.handleSurrenderResponse(
					ResponseDecoder.decode(responseInfo.result.toString()),
					owner.fragment.policyNo, owner.fragment.riskName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
