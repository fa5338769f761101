/*
 * Confirm button of the code-2 dialog: it closes that dialog and opens the payment SDK's
 * trade-password flow for the customer's account, with PayPwdAuthResultListener receiving the
 * outcome.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class PayPwdAuthClickListener implements View.OnClickListener {
	final IndentQueryCallback indentQuery;

	PayPwdAuthClickListener(IndentQueryCallback indentQueryCallback) {
		this.indentQuery = indentQueryCallback;
	}

	@Override
	public void onClick(View v) {
		indentQuery.confirmDialog.dismiss();
		com.dalrotia.xinhuapay.cert.PaySdk.payPwdAuth(
				indentQuery.watcher.amount.activity,
				Integer.parseInt(CustomerInfo.getInstance(
						indentQuery.watcher.amount.activity, null).getAcctID()),
				null, new PayPwdAuthResultListener(this));
	}
}
