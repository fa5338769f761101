/*
 * Opens the trial-calculation page from the credit page, passing both row lists, the contract
 * number and the risk name, and records the transaction on the back stack as
 * PolicyLoanCreditCalculation.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.R;

class CreditCalculationClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditCalculationClickListener(PolicyLoanCredit credit) {
		this.credit = credit;
	}

	@Override
	public void onClick(View v) {
		// Any failure building or committing the transaction is only printed, and the credit page
		// stays shown.
		try {
			// 跳转到贷款试算fargment
			credit.fragmentManager
					.beginTransaction()
					.replace(
							R.id.MainFragmentLayout,
							new PolicyLoanCreditCalculation(credit.rawRowList,credit.displayRowList,credit.contractNo,credit.riskName))
					.addToBackStack("PolicyLoanCreditCalculation").commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
