/*
 * Button of the request-error dialog from PolicyListRequestCallback. It dismisses listView.dialog
 * and finishes the host activity, so a failed query ends the screen.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

class RequestErrorClickListener implements OnClickListener {

	final PolicyListRequestCallback callback;

	RequestErrorClickListener(PolicyListRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.listView.dialog.dismiss();
		callback.listView.hostActivity.finish();
	}

}
