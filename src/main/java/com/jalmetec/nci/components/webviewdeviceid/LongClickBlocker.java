/*
 * Consumes every long click on the WebView by returning true, so the default long press handling
 * never runs.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.view.View;

class LongClickBlocker implements View.OnLongClickListener {
	final WebviewDeviceIdActivity activity;

	LongClickBlocker(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
