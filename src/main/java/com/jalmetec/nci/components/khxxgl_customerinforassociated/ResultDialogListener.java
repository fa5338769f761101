/*
 * Button of the dialog CustomerInfoCallback shows for an unexpected ResultCode: dismisses it and
 * finishes the host activity, leaving the association screen.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

class ResultDialogListener implements OnClickListener {

	final CustomerInfoCallback callback;

	ResultDialogListener(CustomerInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.dialog.dismiss();
		this.callback.owner.activity
				.finish();
	}
}
