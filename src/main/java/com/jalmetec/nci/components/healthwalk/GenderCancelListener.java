/*
 * Cancel handler for the sex dialog: it dismisses the dialog and leaves the fragment's shown text
 * and sex code as they were.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * 性别--退出事件
 */
class GenderCancelListener implements OnClickListener {
	final GenderPickerClickListener picker;

	GenderCancelListener(GenderPickerClickListener picker) {
		super();
		this.picker = picker;
	}

	@Override
	public void onClick(View v) {
		picker.dialog.dismiss();
	}
}
