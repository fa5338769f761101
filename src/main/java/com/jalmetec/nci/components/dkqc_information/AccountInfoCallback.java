/*
 * Receives the payment SDK's account-info result for AccountInfoClickListener; onResult leaves the
 * result unused, so nothing follows the SDK flow.
 */
package com.jalmetec.nci.components.dkqc_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoCallback implements ResultCallback
{

	final AccountInfoClickListener clickListener;

	AccountInfoCallback(
			AccountInfoClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onResult(CallbackResult cr)
	{
	}

}
