package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.lidroid.xutils.http.ResponseInfo;
import com.jalmetec.nci.common.net.RequestCallback;
import com.jalmetec.nci.common.net.ResponseDecoder;

class PolicyQueRisResponseCallback extends RequestCallback {

	final PolicyQueRis owner;

	PolicyQueRisResponseCallback(PolicyQueRis owner, FragmentActivity activity) {
		super(activity);
		this.owner = owner;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		super.onSuccess(responseInfo);
		canclDialog();
		try {
			// The decoded body is stored in owner.policyNo; if decoding throws, the old value
			// stays and parseResponse is not called.
			owner.policyNo = ResponseDecoder.decode(responseInfo.result
					.toString());
			Log.e("请求成功", owner.policyNo);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		owner.parseResponse(owner.policyNo);
	}
}
