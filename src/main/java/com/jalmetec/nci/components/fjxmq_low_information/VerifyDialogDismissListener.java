/*
 * Button for CopiesChangeVerifyCallback's network-error dialog. It dismisses the verify screen's
 * dialog through the callback and stays on that screen.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class VerifyDialogDismissListener implements View.OnClickListener {

	final CopiesChangeVerifyCallback callback;

	VerifyDialogDismissListener(final CopiesChangeVerifyCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(final View v) {
		callback.verifyScreen.dialog.dismiss();
	}
}
