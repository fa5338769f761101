/*
 * Receives the SDK account-info result for OrderDetailAccountInfoListener; onResult leaves the
 * result unused, so nothing happens after the SDK flow.
 */
package com.jalmetec.nci.components.dkqc_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class OrderDetailAccountInfoCallback implements ResultCallback
{
	final OrderDetailAccountInfoListener clickListener;
	OrderDetailAccountInfoCallback(OrderDetailAccountInfoListener listener)
	{
		this.clickListener = listener;
	}

	@Override
	public void onResult(CallbackResult cr)
	{
	}
}
