/*
 * Receives the SDK account-info result for CalculationAccountInfoListener; onResult leaves the
 * result unused, so no further step is taken after the SDK flow.
 */
package com.jalmetec.nci.components.dkqc_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class CalculationAccountInfoCallback implements ResultCallback
{
	final CalculationAccountInfoListener clickListener;
	CalculationAccountInfoCallback(
			CalculationAccountInfoListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onResult(CallbackResult cr)
	{
	}

}
