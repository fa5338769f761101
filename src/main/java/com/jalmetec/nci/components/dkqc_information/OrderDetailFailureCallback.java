/*
 * Error callback for the order-detail screen; onFailure ignores the code and message, so a failure
 * causes no visible reaction here.
 */
package com.jalmetec.nci.components.dkqc_information;

import com.jalmetec.nci.common.session.ErrorCallback;

class OrderDetailFailureCallback implements ErrorCallback
{
	final PolicyLoanRepaymentOrderDetail detail;

	OrderDetailFailureCallback(
			PolicyLoanRepaymentOrderDetail detail)
	{
		this.detail = detail;
	}

	@Override
	public void onFailure(int code, String msg)
	{
	}
}
