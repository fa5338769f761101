/*
 * Confirm button of the verification success dialog: dismisses the submit fragment's alertDialog,
 * finishes its host activity, then launches module "10019" from that activity.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.framework.ModuleLauncher;

class AccountVerifySuccessListener implements OnClickListener {

	final AccountVerifyListener callback;

	AccountVerifySuccessListener(AccountVerifyListener callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.owner.owner.owner.alertDialog.dismiss();
		this.callback.owner.owner.owner.hostActivity
				.finish();
		ModuleLauncher.launchActivity(this.callback.owner.owner.owner.hostActivity, "10019");
	}
}
