/*
 * Error-dialog button for LowCoverageRenewalCallback. It reaches the renewal screen through the
 * callback, dismisses its dialog and synchronously pops the top back-stack entry.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class RenewalDialogBackListener implements View.OnClickListener {

	final LowCoverageRenewalCallback callback;

	RenewalDialogBackListener(final LowCoverageRenewalCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(final View v) {
		callback.renewal.dialog.dismiss();
		callback.renewal.fragmentManager.popBackStackImmediate();
	}
}
