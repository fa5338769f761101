/*
 * Pops the top fragment back-stack entry immediately, returning from the base-information screen
 * without closing any dialog.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class PopBackStackListener implements View.OnClickListener
{

	final PolicyLoanRepaymentBaseInformation baseInformation;

	PopBackStackListener(
			PolicyLoanRepaymentBaseInformation baseInformation)
	{
		this.baseInformation = baseInformation;
	}

	@Override
	public void onClick(View v)
	{
		baseInformation.fragmentManager.popBackStackImmediate();
	}

}
