/*
 * Button listener for the network-failure dialog that dismisses modules.dialog and then finishes
 * the host activity.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class RequestErrorDismissListener implements View.OnClickListener {
	
	final KnowledgeRequestCallback callback;
	
	RequestErrorDismissListener(KnowledgeRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		// Relies on KnowledgeRequestCallback having stored the dialog in modules.dialog before
		// showing it.
		callback.modules.dialog.dismiss();
    	callback.modules.hostActivity.finish();
	}

}
