/*
 * Closes the order-detail confirm dialog and finishes the whole host activity, not just this
 * fragment.
 */
package com.jalmetec.nci.components.dkqc_information;

import android.view.View;

class OrderDetailCloseListener implements View.OnClickListener
{

	final PolicyLoanRepaymentOrderDetail detail;
	OrderDetailCloseListener(
			PolicyLoanRepaymentOrderDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onClick(View v)
	{
		detail.confirmDialog.dismiss();
		detail.hostActivity.finish();
	}
}
