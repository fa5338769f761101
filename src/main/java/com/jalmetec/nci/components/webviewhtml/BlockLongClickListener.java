/*
 * Consumes every long click on the view it is attached to by returning true, so no default
 * long-press action runs.
 */
package com.jalmetec.nci.components.webviewhtml;

import android.view.View;

class BlockLongClickListener implements View.OnLongClickListener {
	final WebviewHtmlActivity activity;

	BlockLongClickListener(WebviewHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}

}
