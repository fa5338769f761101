/*
 * Result callback handed to the pay SDK by AccountInfoClickListener when the user confirms the
 * bank-card dialog. It keeps a reference back to that listener.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoCallback implements ResultCallback {

	final AccountInfoClickListener	accountClick;

	AccountInfoCallback(AccountInfoClickListener accountClick) {
		this.accountClick = accountClick;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
