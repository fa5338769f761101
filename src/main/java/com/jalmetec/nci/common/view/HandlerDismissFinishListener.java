/*
 * Button of the code 1 dialog in PolicyListHandler. It dismisses the dialog first, then finishes
 * the host activity, which closes the screen.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

class HandlerDismissFinishListener implements OnClickListener {

	final PolicyListHandler handler;

	HandlerDismissFinishListener(PolicyListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.listView.dialog.dismiss();
		handler.listView.hostActivity.finish();
	}
}
