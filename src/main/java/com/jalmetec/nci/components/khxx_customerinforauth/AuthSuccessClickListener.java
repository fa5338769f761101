/*
 * Confirm button of the authentication success dialog: dismisses the stored dialog, finishes the
 * current activity and then launches module "28" from that same activity.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class AuthSuccessClickListener implements OnClickListener {

	final AuthCallback callback;

	AuthSuccessClickListener(AuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.owner.activity.messageDialog.dismiss();
		callback.owner.activity.activity.finish();
		ModuleLauncher.launchActivity(callback.owner.activity.activity, "28");

	}
}
