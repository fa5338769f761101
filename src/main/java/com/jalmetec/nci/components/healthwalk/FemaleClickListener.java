/*
 * Option handler in the sex dialog built by GenderPickerClickListener: it closes the dialog, shows
 * 女 and stores code "1" in the fragment's sex field.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 女
 */
class FemaleClickListener implements OnClickListener {
	final GenderPickerClickListener picker;

	FemaleClickListener(GenderPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		// picker.dialog is assigned in GenderPickerClickListener.onClick before this listener can
		// be clicked.
		picker.dialog.dismiss();
		picker.fragment.sexText.setText("女");
		picker.fragment.sex="1";
	}
}
