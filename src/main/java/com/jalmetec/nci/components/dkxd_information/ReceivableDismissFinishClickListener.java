/*
 * Closes the receivable page's alert dialog, then finishes the hosting activity, so confirming
 * that alert leaves the whole loan screen.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class ReceivableDismissFinishClickListener implements View.OnClickListener {
	final PolicyLoanCreditReceivable receivable;

	ReceivableDismissFinishClickListener(PolicyLoanCreditReceivable receivable) {
		this.receivable = receivable;
	}

	@Override
	public void onClick(View v) {
		receivable.alertDialog.dismiss();
		receivable.activity.finish();
	}
}
