/*
 * Dismisses the current message dialog and then finishes the activity; CustomerInfoCallback
 * attaches it to the network-failure dialog from onFailure.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;

class CloseOnFailureClickListener implements View.OnClickListener{

	CloseOnFailureClickListener(CustomerInfoCallback customerInfoCallback) {
		this.callback = customerInfoCallback;
	}

	final CustomerInfoCallback callback;

	@Override
	public void onClick(View v) {
		callback.authActivity.messageDialog.dismiss();
		callback.authActivity.finish();
	}}
