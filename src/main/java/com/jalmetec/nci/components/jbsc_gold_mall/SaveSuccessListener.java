/*
 * OK button of the address-saved dialog: it closes the dialog and pops two back-stack entries
 * without touching the active flag.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.View;

class SaveSuccessListener implements View.OnClickListener {
	final LotteryAddressCallback owner;

	SaveSuccessListener(LotteryAddressCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.address.loadingDialog.dismiss();
		owner.address.fragmentManager.popBackStackImmediate();
		owner.address.fragmentManager.popBackStackImmediate();
	}
}
