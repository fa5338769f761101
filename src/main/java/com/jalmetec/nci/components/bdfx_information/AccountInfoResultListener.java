package com.jalmetec.nci.components.bdfx_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * Callback passed to PaySdk.accountInfo by AccountInfoClickListener2.
 */
class AccountInfoResultListener implements ResultCallback {

	final AccountInfoClickListener2 parent;

	AccountInfoResultListener(AccountInfoClickListener2 parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
