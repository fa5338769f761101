/*
 * Opens the pay SDK's account-info page for the logged-in customer from the bank-card dialog. It
 * flags the details fragment before launching, then closes the dialog.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class OrderAccountInfoClickListener implements View.OnClickListener {

	final PolicyReinstatementOrderDetails details;

	OrderAccountInfoClickListener(PolicyReinstatementOrderDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		// This is set before the SDK call, so it is already true when control returns to the
		// details fragment.
		details.popOnResume = true;
		PaySdk.accountInfo(
				details.hostActivity,
				Integer.parseInt(CustomerInfo.getInstance(details.hostActivity,
						null).getAcctID()), new AccountInfoResultListener(this));
		details.bankCardDialog.dismiss();
	}
}
