/*
 * Closes the base-information screen's confirm dialog, then pops the top fragment back-stack entry
 * immediately, leaving that screen in the same tap.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class DismissAndPopListener implements View.OnClickListener
{
	final PolicyLoanRepaymentBaseInformation baseInformation;
	DismissAndPopListener(
			PolicyLoanRepaymentBaseInformation baseInformation)
	{
		this.baseInformation = baseInformation;
	}

	@Override
	public void onClick(View v)
	{
		baseInformation.confirmDialog.dismiss();
		baseInformation.fragmentManager.popBackStackImmediate();
	}
}
