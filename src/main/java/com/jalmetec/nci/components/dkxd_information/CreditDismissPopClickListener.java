/*
 * Same steps as the cancel listener: dismisses the credit page's dialog, then synchronously pops
 * the top entry off the back stack.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class CreditDismissPopClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditDismissPopClickListener(PolicyLoanCredit credit) {
		this.credit = credit;
	}

	@Override
	public void onClick(View v) {
		credit.dialog.dismiss();
		credit.fragmentManager.popBackStackImmediate();
	}
}
