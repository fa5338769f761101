/*
 * Button of the network-error dialog shown by CustomerInfoCallback: dismisses that dialog and
 * finishes the host activity, closing the association screen.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

class FailureDialogListener implements OnClickListener {

	final CustomerInfoCallback callback;
	FailureDialogListener(CustomerInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.dialog.dismiss();
		this.callback.owner.activity.finish();
	}

}
