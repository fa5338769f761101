/*
 * Closes the credit page's dialog, then pops the top back-stack entry immediately, returning to
 * the previous back-stack state.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class CreditCancelPopClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditCancelPopClickListener(PolicyLoanCredit credit) {
		this.credit = credit;
	}

	@Override
	public void onClick(View v) {
		credit.dialog.dismiss();
		credit.fragmentManager.popBackStackImmediate();
	}
}
