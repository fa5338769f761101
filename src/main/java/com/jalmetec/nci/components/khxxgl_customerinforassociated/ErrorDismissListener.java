/*
 * OK button of the failure dialog: it dismisses the shared alertDialog and finishes the host
 * activity, which ends the flow.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;

class ErrorDismissListener implements View.OnClickListener {

	final AuthResultHandler parent;

	ErrorDismissListener(AuthResultHandler parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.owner.owner.owner.alertDialog.dismiss();
		parent.owner.owner.owner.hostActivity.finish();
	}
}
