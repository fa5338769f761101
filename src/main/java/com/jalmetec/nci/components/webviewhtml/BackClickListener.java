/*
 * Handles a back tap on the web page screen by popping one fragment, or by finishing the host
 * activity when at most one back stack entry is left.
 */
package com.jalmetec.nci.components.webviewhtml;

import android.view.View;

class BackClickListener implements View.OnClickListener {
	final WebviewHtmlActivity activity;

	BackClickListener(WebviewHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStackImmediate();
		}
	}

}
