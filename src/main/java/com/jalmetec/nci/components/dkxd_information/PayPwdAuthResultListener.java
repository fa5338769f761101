/*
 * Whatever the trade-password flow returns, launches module 10019 through ModuleLauncher from the
 * amount page's activity; the result itself is not read.
 */
package com.jalmetec.nci.components.dkxd_information;

import com.jalmetec.nci.framework.ModuleLauncher;

class PayPwdAuthResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final PayPwdAuthClickListener payPwdClick;

	PayPwdAuthResultListener(PayPwdAuthClickListener payPwdAuthClickListener) {
		this.payPwdClick = payPwdAuthClickListener;
	}

	@Override
	public void onResult(com.dalrotia.xinhuapay.cert.CallbackResult result) {
		ModuleLauncher.launchActivity(payPwdClick.indentQuery.watcher.amount.activity,
				"10019");
	}
}
