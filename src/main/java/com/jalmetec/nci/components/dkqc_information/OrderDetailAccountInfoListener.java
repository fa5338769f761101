/*
 * Confirm tap in the order-detail bind-card dialog: sets popOnResume, starts the SDK account-info
 * flow for the customer, then dismisses the dialog.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class OrderDetailAccountInfoListener implements View.OnClickListener
{
	final PolicyLoanRepaymentOrderDetail detail;
	OrderDetailAccountInfoListener(PolicyLoanRepaymentOrderDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onClick(View v)
	{
		detail.popOnResume = true;
		// parseInt throws on a non-numeric account ID, skipping both the SDK call and the dismiss.
		PaySdk.accountInfo(detail.hostActivity, Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null).getAcctID()), new OrderDetailAccountInfoCallback(this));
		detail.bindCardDialog.dismiss();
	}
}
