package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;

/**
 * The saved message's button: closes it and leaves the edit page.
 */
class ResultOkListener implements View.OnClickListener {

	final ResidentInformationEditFragment fragment;

	ResultOkListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.fragmentManager.popBackStack();
	}
}
