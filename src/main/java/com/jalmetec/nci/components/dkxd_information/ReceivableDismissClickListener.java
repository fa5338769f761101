/*
 * Dismisses the receivable page's bank-card dialog and nothing else; the page and back stack stay
 * unchanged.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class ReceivableDismissClickListener implements View.OnClickListener {
	final PolicyLoanCreditReceivable receivable;

	ReceivableDismissClickListener(PolicyLoanCreditReceivable receivable) {
		this.receivable = receivable;
	}

	@Override
	public void onClick(View v) {
		receivable.bankCardDialog.dismiss();
	}
}
