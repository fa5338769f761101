/*
 * Result callback given to PaySdk.pay by PayClickListener. It holds that click listener as its
 * parent.
 */
package com.jalmetec.nci.components.bdfx_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayResultListener implements ResultCallback {

	final PayClickListener parent;

	PayResultListener(PayClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
