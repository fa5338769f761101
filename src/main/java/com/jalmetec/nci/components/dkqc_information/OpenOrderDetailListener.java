/*
 * Opens the order-detail screen from the calculation screen, passing its contNo and extraInfo to a
 * new PolicyLoanRepaymentOrderDetail.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.R;

class OpenOrderDetailListener implements View.OnClickListener
{
	final PolicyLoanRepaymentCalculation calculation;
	OpenOrderDetailListener(
			PolicyLoanRepaymentCalculation calculation)
	{
		this.calculation = calculation;
	}

	@Override
	public void onClick(View v)
	{
		// Added to the back stack under its own name, so back returns to the calculation screen.
		calculation.fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, new PolicyLoanRepaymentOrderDetail(
						calculation.contNo, calculation.extraInfo))
				.addToBackStack("PolicyLoanRepaymentOrderDetail")
				.commit();
	}

}
