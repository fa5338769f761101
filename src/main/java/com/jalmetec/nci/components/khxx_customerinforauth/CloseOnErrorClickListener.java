/*
 * Dismisses the current message dialog and then finishes the activity; CustomerInfoCallback
 * attaches it to the dialog shown for an unhandled result code.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;

class CloseOnErrorClickListener implements View.OnClickListener{
	CloseOnErrorClickListener(CustomerInfoCallback customerInfoCallback) {
		this.callback = customerInfoCallback;
	}

	final CustomerInfoCallback callback;

	@Override
	public void onClick(View v) {
		callback.authActivity.messageDialog.dismiss();
		callback.authActivity.finish();
	}}
