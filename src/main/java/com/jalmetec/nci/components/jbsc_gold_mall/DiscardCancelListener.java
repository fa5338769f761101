/*
 * Cancel button of the give-up-prize dialog: it only closes the dialog and leaves the address form
 * and the active flag as they are.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class DiscardCancelListener implements View.OnClickListener {
	final AddressBackListener owner;

	DiscardCancelListener(AddressBackListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.address.loadingDialog.dismiss();
	}
}
