/*
 * Confirm button of the success dialog: it dismisses the dialog, finishes the host activity, and
 * then launches module "10019" from that activity.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class ConfirmClickListener implements View.OnClickListener {

	final AuthResultHandler parent;

	ConfirmClickListener(AuthResultHandler parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.owner.owner.owner.alertDialog.dismiss();
		parent.owner.owner.owner.hostActivity.finish();
		// finish only schedules the close, so hostActivity can still serve as the context for this
		// launch.
		ModuleLauncher.launchActivity(parent.owner.owner.owner.hostActivity,
				"10019");
	}
}
