/*
 * Serves as the button on a submit-error dialog: it only dismisses the fragment's current dialog,
 * leaving the risk list in place.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;

class SubmitErrorDismissListener implements View.OnClickListener {
	
	final SubmitCallback callback;
	
	SubmitErrorDismissListener(SubmitCallback callback) {
		this.callback = callback;
	}
	
	@Override
	public void onClick(View v) {
		callback.fragment.dialog.dismiss();
	}
}
