/*
 * Right-button listener of TwoButtonDialog that only dismisses the dialog it holds.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class TwoButtonDismissListener implements android.view.View.OnClickListener {

	final TwoButtonDialog dialog;
	
	TwoButtonDismissListener(final TwoButtonDialog dialog) {
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();

	}

}
