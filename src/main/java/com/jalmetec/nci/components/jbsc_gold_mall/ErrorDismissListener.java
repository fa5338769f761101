/*
 * OK button of the error dialog shown when the prize list request returns a non-zero code: it
 * closes the dialog and pops one back-stack entry.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class ErrorDismissListener implements View.OnClickListener {
	final PrizeListCallback owner;

	ErrorDismissListener(PrizeListCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.prize.loadingDialog.dismiss();
		owner.prize.fragmentManager.popBackStackImmediate();
	}
}
