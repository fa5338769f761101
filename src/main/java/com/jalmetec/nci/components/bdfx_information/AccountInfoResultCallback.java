/*
 * Receives the result of the account-info screen opened by AccountInfoClickListener and keeps that
 * listener, which in turn holds the fragment.
 */
package com.jalmetec.nci.components.bdfx_information;

import com.dalrotia.xinhuapay.cert.ResultCallback;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class AccountInfoResultCallback implements ResultCallback {
	final AccountInfoClickListener clickListener;

	AccountInfoResultCallback(AccountInfoClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void onResult(CallbackResult result) {

	}
}
