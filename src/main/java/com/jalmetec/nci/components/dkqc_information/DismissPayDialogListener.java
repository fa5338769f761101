/*
 * Closes the base-information screen's bind-card dialog without starting the account-info flow or
 * touching the back stack.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class DismissPayDialogListener implements View.OnClickListener
{

	final PolicyLoanRepaymentBaseInformation baseInformation;

	DismissPayDialogListener(
			PolicyLoanRepaymentBaseInformation baseInformation)
	{
		this.baseInformation = baseInformation;
	}

	@Override
	public void onClick(View v)
	{
		baseInformation.bindCardDialog.dismiss();
	}
}
