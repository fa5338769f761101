/*
 * Click listener that ends the app process at once with System.exit(0), whichever view was
 * clicked.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class ExitAppClickListener implements View.OnClickListener {
	
	final VersionUpdateRunnable updateRunnable;
	
	ExitAppClickListener(VersionUpdateRunnable updateRunnable) {
		this.updateRunnable = updateRunnable;
	}

	@Override
	public void onClick(View v) {
		System.exit(0);
	}

}
