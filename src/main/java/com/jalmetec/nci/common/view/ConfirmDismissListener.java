/*
 * Click listener that dismisses its MessageDialog; MessageDialog attaches it to the positive
 * button when no listener is given.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class ConfirmDismissListener implements android.view.View.OnClickListener {

	final MessageDialog dialog;
	
	ConfirmDismissListener(final MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}
}
