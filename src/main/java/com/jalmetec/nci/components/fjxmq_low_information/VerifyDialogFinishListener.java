/*
 * Dialog button handler that dismisses verify.dialog and then finishes the host activity, instead
 * of popping a single fragment.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class VerifyDialogFinishListener implements View.OnClickListener {

	final AccessoryRiskCopiesChangeVerify verify;

	VerifyDialogFinishListener(final AccessoryRiskCopiesChangeVerify verify) {
		this.verify = verify;
	}

	@Override
	public void onClick(final View v) {
		verify.dialog.dismiss();
		verify.hostActivity.finish();
	}
}
