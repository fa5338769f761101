/*
 * Finishes the host activity and leaves listView.dialog alone; the code 8 error dialog this
 * listener is attached to is never stored there.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

class HandlerFinishListener implements OnClickListener {

	final PolicyListHandler handler;

	HandlerFinishListener(PolicyListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		handler.listView.hostActivity.finish();
	}
}
