/*
 * Closes the calculation screen's confirm dialog, then synchronously pops the top back-stack
 * entry, so the screen is left within the same tap.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class CalculationDismissPopListener implements View.OnClickListener
{
	final PolicyLoanRepaymentCalculation calculation;
	CalculationDismissPopListener(
			PolicyLoanRepaymentCalculation calculation)
	{
		this.calculation = calculation;
	}

	@Override
	public void onClick(View v)
	{
		calculation.confirmDialog.dismiss();
		calculation.fragmentManager.popBackStackImmediate();
	}
}
