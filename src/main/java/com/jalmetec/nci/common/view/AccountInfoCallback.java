/*
 * Receives the outcome of the account-info request that AccountInfoClickListener starts through
 * PaySdk, and keeps a reference back to that listener.
 */
package com.jalmetec.nci.common.view;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoCallback implements ResultCallback {

	final AccountInfoClickListener outer;

	AccountInfoCallback(AccountInfoClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
