/*
 * Click handler that dismisses verify.dialog and then synchronously pops the top entry of verify's
 * fragment back stack.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class VerifyDialogBackListener implements View.OnClickListener {

	final AccessoryRiskCopiesChangeVerify verify;

	VerifyDialogBackListener(final AccessoryRiskCopiesChangeVerify verify) {
		this.verify = verify;
	}

	@Override
	public void onClick(final View v) {
		verify.dialog.dismiss();
		verify.fragmentManager.popBackStackImmediate();
	}
}
