/*
 * Option handler in the sex dialog: it closes the dialog, shows 男 and stores code "0" in the
 * fragment's sex field.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 男
 */
class MaleClickListener implements OnClickListener {
	final GenderPickerClickListener picker;

	MaleClickListener(GenderPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		// picker.dialog has been set by GenderPickerClickListener.onClick before this option can
		// be tapped.
		picker.dialog.dismiss();
		picker.fragment.sexText.setText("男");
		picker.fragment.sex="0";
	}
}
