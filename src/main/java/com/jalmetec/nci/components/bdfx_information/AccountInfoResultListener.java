/*
 * Receives the pay SDK's result for the account lookup started from the order details' bank-card
 * dialog. The parent field links it back to the click listener that began the lookup.
 */
package com.jalmetec.nci.components.bdfx_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * Callback passed to PaySdk.accountInfo by OrderAccountInfoClickListener.
 */
class AccountInfoResultListener implements ResultCallback {

	final OrderAccountInfoClickListener parent;

	AccountInfoResultListener(OrderAccountInfoClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
