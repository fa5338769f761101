/*
 * Dismisses only the credit page's bank-card dialog; the page and its back stack stay as they are.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class CreditDismissClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditDismissClickListener(PolicyLoanCredit policyLoanCredit) {
		this.credit = policyLoanCredit;
	}

	@Override
	public void onClick(View v) {
		credit.bankCardDialog.dismiss();
	}
}
