/*
 * Serves as the button on the submit-success dialog: it dismisses the dialog first and then
 * finishes the hosting activity, which ends the whole flow.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;

class SuccessDismissListener implements View.OnClickListener {
	final SubmitCallback callback;
	SuccessDismissListener(SubmitCallback callback) {
		this.callback = callback;
	}
	@Override
	public void onClick(View v) {
		callback.fragment.dialog.dismiss();
		callback.fragment.hostActivity.finish();
	}
}
