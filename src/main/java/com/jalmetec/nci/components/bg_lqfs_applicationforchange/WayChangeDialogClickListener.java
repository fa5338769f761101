/*
 * Click handler for the error dialog in WayChange.handleResponse. It dismisses the dialog held in
 * change.dialog, then pops the top back-stack entry at once.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;

class WayChangeDialogClickListener implements OnClickListener {
	
	final WayChange change;
	
	public WayChangeDialogClickListener(WayChange change) {
		this.change = change;
	}

	@Override
	public void onClick(View v) {
		change.dialog.dismiss();
		change.fragmentManager.popBackStackImmediate();
	}

}
