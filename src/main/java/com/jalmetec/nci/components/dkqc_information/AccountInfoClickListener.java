/*
 * Confirm tap in the base-information bind-card dialog: flags the screen for its next resume,
 * opens the SDK account-info flow for the customer, then closes the dialog.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class AccountInfoClickListener implements View.OnClickListener
{
	final PolicyLoanRepaymentBaseInformation baseInformation;
	AccountInfoClickListener(
			PolicyLoanRepaymentBaseInformation baseInformation)
	{
		this.baseInformation = baseInformation;
	}

	@Override
	public void onClick(View v)
	{
		baseInformation.popOnResume = true;
		// A non-numeric account ID makes parseInt throw here, so the dialog stays open.
		PaySdk.accountInfo(baseInformation.hostActivity, Integer.parseInt(CustomerInfo.getInstance(baseInformation.hostActivity, null).getAcctID()), new AccountInfoCallback(this));
		baseInformation.bindCardDialog.dismiss();
	}
}
