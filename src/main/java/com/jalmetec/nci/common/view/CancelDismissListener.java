/*
 * Click listener that dismisses its MessageDialog; MessageDialog attaches it when no negative
 * listener is given.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class CancelDismissListener implements android.view.View.OnClickListener {

	final MessageDialog dialog;
	
	CancelDismissListener(final MessageDialog dialog) {
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
