/*
 * Confirm button of the give-up-prize dialog: it closes the dialog, clears the shared active flag,
 * and unwinds the back stack.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class DiscardConfirmListener implements View.OnClickListener {
	final AddressBackListener owner;

	DiscardConfirmListener(AddressBackListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.address.loadingDialog.dismiss();
		LotteryRecieverAddress.active = false;
		// Popping twice drops two back-stack entries, which goes past the screen that opened the
		// address form rather than back to it.
		owner.address.fragmentManager.popBackStackImmediate();
		owner.address.fragmentManager.popBackStackImmediate();
	}
}
