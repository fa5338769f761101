package com.jalmetec.nci.components.fjxmq_low_information;

import android.view.View;

class InvalidAmountDialogListener implements View.OnClickListener {
	final NextButtonListener owner;

	InvalidAmountDialogListener(NextButtonListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Closes the fragment's current dialog and leaves amntOrMultInput unchanged for correction.
		owner.owner.dialog.dismiss();
	}

}
