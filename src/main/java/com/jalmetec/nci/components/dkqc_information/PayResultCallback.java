/*
 * Runs when the payment SDK returns: whatever the result, it launches module "10009" from the
 * order-detail host activity through ModuleLauncher.
 */
package com.jalmetec.nci.components.dkqc_information;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayResultCallback implements ResultCallback
{
	final PayClickListener clickListener;
	PayResultCallback(PayClickListener clickListener)
	{
		this.clickListener = clickListener;
	}

	@Override
	public void onResult(CallbackResult cr)
	{
		ModuleLauncher.launchActivity(clickListener.detail.hostActivity, "10009");
	}
}
