/*
 * Back button of the trial-calculation page: it pops the top back-stack entry at once, returning
 * to whatever was shown before it.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class CalculationBackClickListener implements View.OnClickListener {
	final PolicyLoanCreditCalculation calculation;

	CalculationBackClickListener(PolicyLoanCreditCalculation calculation) {
		this.calculation = calculation;
	}

	@Override
	public void onClick(View v) {
		calculation.fragmentManager.popBackStackImmediate();
	}
}
