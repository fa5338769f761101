/*
 * Receives the payment SDK's account-info result, but onResult does nothing with it; the return to
 * ReneInfor is driven by popOnResume instead.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoResultCallback implements ResultCallback {

	final AccountInfoClickListener callback;

	AccountInfoResultCallback(AccountInfoClickListener callback) {
		this.callback = callback;
	}

	@Override
	public void onResult(CallbackResult result) {

	}

}
