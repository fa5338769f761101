/*
 * Button handler for the submit-failure dialog: it only dismisses the dialog and leaves the
 * renewal page on screen.
 */
package com.jalmetec.nci.components.zxxb_information;

import android.view.View;

class SubmitFailureListener implements View.OnClickListener {

	final SubmitCallback callback;

	SubmitFailureListener(SubmitCallback submitCallback) {
		callback = submitCallback;
	}

	@Override
	public void onClick(View v) {
		callback.fragment.dialog.dismiss();
	}

}
