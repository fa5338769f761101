package com.jalmetec.nci.components.resident_information_gather;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The residence type field: picks one of residenceTypeOptions; only the first (a Chinese tax
 * resident only) hides the details of other residences.
 */
class ResidenceTypeClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

	final ResidentInformationEditFragment fragment;

	ResidenceTypeClickListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		new AlertDialog.Builder(fragment.hostActivity).setItems(fragment.residenceTypeOptions, this).show();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.residenceTypeText.setText(fragment.residenceTypeOptions[which]);
		fragment.residenceTypeDetailLayout.setVisibility(which == 0 ? View.GONE : View.VISIBLE);
	}
}
