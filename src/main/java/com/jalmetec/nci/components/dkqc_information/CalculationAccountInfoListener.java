/*
 * Confirm tap in the calculation screen's bind-card dialog: sets popOnResume, starts the SDK
 * account-info flow for the customer's account, then closes the dialog.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class CalculationAccountInfoListener implements View.OnClickListener
{
	final PolicyLoanRepaymentCalculation calculation;
	CalculationAccountInfoListener(
			PolicyLoanRepaymentCalculation calculation)
	{
		this.calculation = calculation;
	}

	@Override
	public void onClick(View v)
	{
		calculation.popOnResume = true;
		// getAcctID must parse as an int, or parseInt throws before the SDK call and the dialog
		// stays open.
		PaySdk.accountInfo(calculation.hostActivity, Integer.parseInt(CustomerInfo.getInstance(calculation.hostActivity, null).getAcctID()), new CalculationAccountInfoCallback(this));
		calculation.bindCardDialog.dismiss();
	}
}
