/*
 * Runs once the pay SDK finishes password setup. Whatever the result, it launches the module with
 * id "10019" from the host activity.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class PayPasswordAuthCallback implements com.dalrotia.xinhuapay.cert.ResultCallback {
	final SetPayPasswordClickListener parent;
	PayPasswordAuthCallback(
			SetPayPasswordClickListener parent) {
		this.parent = parent;
	}
	@Override
	public void onResult(CallbackResult result) {
		ModuleLauncher.launchActivity(parent.parent.submit.hostActivity, "10019");
	}
}
