/*
 * Cancel button of the success dialog: it dismisses the shared alertDialog, then finishes the host
 * activity without opening anything else.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final AuthResultHandler parent;

	CancelClickListener(AuthResultHandler parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.owner.owner.owner.alertDialog.dismiss();
		parent.owner.owner.owner.hostActivity.finish();
	}
}
