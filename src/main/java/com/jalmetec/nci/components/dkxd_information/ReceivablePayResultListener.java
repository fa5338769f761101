/*
 * After the payment SDK reports back, launches module 10009 through ModuleLauncher from the
 * receivable page's activity, whatever the result holds.
 */
package com.jalmetec.nci.components.dkxd_information;

import com.jalmetec.nci.framework.ModuleLauncher;

class ReceivablePayResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final ReceivablePayClickListener payClick;

	ReceivablePayResultListener(ReceivablePayClickListener payClick) {
		this.payClick = payClick;
	}

	@Override
	public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result) {
		ModuleLauncher.launchActivity(payClick.receivable.activity, "10009");
	}
}
