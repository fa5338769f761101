/*
 * Closes the calculation screen's bind-card dialog and nothing else, leaving the screen and back
 * stack as they are.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class CalculationDismissListener implements View.OnClickListener
{
	final PolicyLoanRepaymentCalculation calculation;
	CalculationDismissListener(
			PolicyLoanRepaymentCalculation calculation)
	{
		this.calculation = calculation;
	}

	@Override
	public void onClick(View v)
	{
		calculation.bindCardDialog.dismiss();
	}
}
