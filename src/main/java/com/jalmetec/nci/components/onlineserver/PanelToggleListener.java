/*
 * Toggles OnlineServer's face panel on click and always leaves the page indicator hidden; opening
 * the panel also gives the input box focus.
 */
package com.jalmetec.nci.components.onlineserver;

import android.view.View;

class PanelToggleListener implements View.OnClickListener {
	final OnlineServer server;
	PanelToggleListener(OnlineServer server) {
		super();
		this.server = server;
	}
	public void onClick(View v) {
		if (server.pageIndicatorLayout.getVisibility() == View.VISIBLE) {
			server.pageIndicatorLayout.setVisibility(View.GONE);
		}
		if (server.faceIndicatorLayout.getVisibility() == View.VISIBLE) {
			server.faceIndicatorLayout.setVisibility(View.GONE);
		} else {
			server.inputEdit.requestFocus();
			server.faceIndicatorLayout.setVisibility(View.VISIBLE);
		}
	}
}
