/*
 * Opens the sex selection dialog for Healthwalk_ModifyInformationFragment. The three option
 * listeners hold this object and read its dialog and fragment fields to close the dialog and write
 * the choice back.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 性别--点击事件
 */
class GenderPickerClickListener implements OnClickListener {
	final Healthwalk_ModifyInformationFragment fragment;
	/**
	 * Replaced on every click, so the option listeners dismiss the dialog that was shown most
	 * recently.
	 */
	SexSelectDialog dialog;
	GenderPickerClickListener(Healthwalk_ModifyInformationFragment fragment) {
		super();
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		OnClickListener maleClick = new MaleClickListener(GenderPickerClickListener.this);
		OnClickListener femaleClick = new FemaleClickListener(
				GenderPickerClickListener.this);
		OnClickListener cancel = new GenderCancelListener(
				GenderPickerClickListener.this);
		dialog = new SexSelectDialog(fragment.hostActivity, "性别", maleClick,
				femaleClick, cancel);
		// The back key and outside touches do not close it; the male, female or cancel button has
		// to be used.
		dialog.setCancelable(false);
		dialog.show();
	}
}
