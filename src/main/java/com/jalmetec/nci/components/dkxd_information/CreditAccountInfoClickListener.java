/*
 * Confirm button of the credit page's bank-card dialog: it sets shouldPopOnResume, starts the
 * payment SDK's account-information flow for the customer's account and dismisses the dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class CreditAccountInfoClickListener implements View.OnClickListener {
	final PolicyLoanCredit credit;

	CreditAccountInfoClickListener(PolicyLoanCredit credit) {
		this.credit = credit;
	}

	@Override
	public void onClick(View v) {
		credit.shouldPopOnResume = true;
		// 账户信息查询
		com.dalrotia.xinhuapay.cert.PaySdk.accountInfo(
				credit.activity,
				Integer.parseInt(CustomerInfo.getInstance(credit.activity, null)
						.getAcctID()), new CreditAccountInfoResultListener(this));
		// A non-numeric account ID makes parseInt throw first, so the dialog stays open.
		credit.bankCardDialog.dismiss();
	}
}
