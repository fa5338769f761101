/*
 * OK handler for the authentication success dialog: it dismisses the dialog that ZoneAuthCallback
 * stored on the fragment, then launches the module with key "69".
 */
package com.jalmetec.nci.components.salesman;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class DialogOkClickListener implements OnClickListener {
	final ZoneAuthCallback callback;
	
	DialogOkClickListener(ZoneAuthCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.register.resultDialog.dismiss();
		ModuleLauncher.launchActivity(callback.register.activity, "69");
	}
}
