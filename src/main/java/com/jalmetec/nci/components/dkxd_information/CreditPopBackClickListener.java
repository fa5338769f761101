/*
 * Back action for the credit page: pops the top back-stack entry at once, without touching any
 * open dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class CreditPopBackClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditPopBackClickListener(PolicyLoanCredit credit) {
		this.credit = credit;
	}

	@Override
	public void onClick(View v) {
		credit.fragmentManager.popBackStackImmediate();
	}
}
