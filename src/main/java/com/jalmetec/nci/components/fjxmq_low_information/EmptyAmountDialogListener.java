/*
 * Closes the empty-input warning that NextButtonListener stored in its owner's dialog field,
 * leaving the input unchanged.
 */
package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class EmptyAmountDialogListener implements View.OnClickListener {
	final NextButtonListener owner;

	EmptyAmountDialogListener(NextButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.owner.dialog.dismiss();
	}

}
