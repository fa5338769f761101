/*
 * Moves the amount page to the receivable page, passing the loan capital from amountInfo, the
 * contract number and the risk name, and records the transaction on the back stack as
 * PolicyLoanCreditReceivable.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.R;

class AmountReceivableClickListener implements View.OnClickListener {
	final PolicyLoanCreditAmount amount;

	AmountReceivableClickListener(PolicyLoanCreditAmount amount) {
		this.amount = amount;
	}

	@Override
	public void onClick(View v) {
		// The firstLoad guard and the grey background stop a second tap from stacking another
		// receivable fragment.
		if (amount.firstLoad) {
			amount.firstLoad = false;
			amount.confirmButton.setBackgroundResource(R.drawable.c_button_gray);
			amount.fragmentManager.beginTransaction()
					.replace(R.id.MainFragmentLayout, 
					new PolicyLoanCreditReceivable(amount.amountInfo.get("loanCapital"),
							amount.contNo,amount.riskName))
					.addToBackStack("PolicyLoanCreditReceivable").commit();
		}
	}
}
