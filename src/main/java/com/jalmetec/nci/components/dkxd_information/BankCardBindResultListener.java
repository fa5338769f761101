/*
 * Result callback handed to the payment SDK by BankCardBindClickListener, keeping a reference back
 * to the listener that made the call.
 */
package com.jalmetec.nci.components.dkxd_information;

class BankCardBindResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final BankCardBindClickListener bankCardClick;

	BankCardBindResultListener(BankCardBindClickListener bankCardBindClickListener) {
		this.bankCardClick = bankCardBindClickListener;
	}

	@Override
	public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result) {

	}
}
