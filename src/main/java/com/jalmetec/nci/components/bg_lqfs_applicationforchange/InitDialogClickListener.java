/*
 * Click handler for the network-error dialog that WayChangeInitCallback shows. It dismisses that
 * dialog through the WayChange it holds, then pops the top back-stack entry at once.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;
import android.view.View.OnClickListener;

class InitDialogClickListener implements OnClickListener {

	final WayChangeInitCallback callback;

	public InitDialogClickListener(WayChangeInitCallback initCallback) {
		this.callback = initCallback;
	}

	@Override
	public void onClick(View v) {
		callback.change.dialog.dismiss();
		callback.change.fragmentManager.popBackStackImmediate();
	}

}
