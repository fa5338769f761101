/*
 * Dismisses the dialog that rejects an amount above the original; the owner's dialog field holds
 * that dialog.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class HigherAmountDialogListener implements View.OnClickListener {
	final NextButtonListener owner;

	HigherAmountDialogListener(NextButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.dialog.dismiss();
	}

}
