/*
 * Closes whatever dialog the show fragment's shared dialog field holds at the moment of the tap.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * The message dialog's button: closes it.
 */
class DialogConfirmListener implements View.OnClickListener {

	final ResidentInformationShowFragment fragment;

	DialogConfirmListener(ResidentInformationShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}
}
