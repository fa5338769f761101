/*
 * Opens the repayment calculation screen from base information, handing its loan details, contract
 * number and risk name to a new PolicyLoanRepaymentCalculation.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.R;

class OpenCalculationListener implements View.OnClickListener
{
	final PolicyLoanRepaymentBaseInformation baseInformation;
	OpenCalculationListener(
			PolicyLoanRepaymentBaseInformation baseInformation)
	{
		this.baseInformation = baseInformation;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			// Replaces MainFragmentLayout and adds to the back stack, so back returns to base
			// information; exceptions from the transaction are only printed.
			baseInformation.fragmentManager
					.beginTransaction()
					.replace(R.id.MainFragmentLayout, new PolicyLoanRepaymentCalculation(
							baseInformation.loanDetails, baseInformation.contractNo,
							baseInformation.riskName))
					.addToBackStack("PolicyLoanRepaymentCalculation")
					.commit();
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
	}
}
