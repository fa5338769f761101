/*
 * Confirm button of the trial-query error dialog on AnnuityReceive. It dismisses the dialog, and
 * the user stays on the tree page.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

class ErrorDialogDismissListener implements View.OnClickListener {
	final AnnuityReceive	owner;

	ErrorDialogDismissListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.errorDialog.dismiss();
	}
}
