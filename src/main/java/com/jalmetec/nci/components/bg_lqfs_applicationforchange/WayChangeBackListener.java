/*
 * Handles WayChange's 上一步 button by popping the top back-stack entry synchronously through the
 * fragment's fragmentManager.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class WayChangeBackListener implements View.OnClickListener {
	
	final WayChange change;
	
	public WayChangeBackListener(WayChange change) {
		this.change = change;
	}

	@Override
	public void onClick(View v) {
		change.fragmentManager.popBackStackImmediate();
	}
}
