/*
 * Closes the order-detail bind-card dialog only; the account-info flow is not started.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class OrderDetailDismissListener implements View.OnClickListener
{
	final PolicyLoanRepaymentOrderDetail detail;
	OrderDetailDismissListener(
			PolicyLoanRepaymentOrderDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onClick(View v)
	{
		detail.bindCardDialog.dismiss();
	}
}
