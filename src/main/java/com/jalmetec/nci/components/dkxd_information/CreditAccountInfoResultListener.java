/*
 * Result callback passed to the payment SDK by CreditAccountInfoClickListener; it keeps a
 * reference to that listener and, through it, the credit page.
 */
package com.jalmetec.nci.components.dkxd_information;

class CreditAccountInfoResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final CreditAccountInfoClickListener accountClick;

	CreditAccountInfoResultListener(CreditAccountInfoClickListener creditAccountInfoClickListener) {
		this.accountClick = creditAccountInfoClickListener;
	}

	@Override
	public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result) {

	}
}
