/*
 * Runs when the payment SDK reports back on the password authentication started by
 * PayPwdAuthClickListener. It launches module "10019" from the host activity and does not read the
 * result.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayPwdAuthCallback implements ResultCallback {
	final PayPwdAuthClickListener clickListener;
	PayPwdAuthCallback(PayPwdAuthClickListener _listener){
		clickListener = _listener;
	}

	@Override
	public void onResult(CallbackResult result) {
		ModuleLauncher.launchActivity(clickListener.submitCallback.watcher.confirm.hostActivity, "10019");
	}
}
