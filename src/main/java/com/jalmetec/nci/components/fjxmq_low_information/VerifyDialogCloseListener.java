/*
 * Dialog button handler that only dismisses verify.dialog, leaving the screen and back stack
 * unchanged.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class VerifyDialogCloseListener implements View.OnClickListener {

	final AccessoryRiskCopiesChangeVerify verify;

	VerifyDialogCloseListener(final AccessoryRiskCopiesChangeVerify verify) {
		this.verify = verify;
	}

	@Override
	public void onClick(final View v) {
		verify.dialog.dismiss();
	}
}
