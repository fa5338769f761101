/*
 * Cancel button of the authentication success dialog: it only dismisses the dialog held in
 * owner.activity.messageDialog and leaves the activity open.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.view.View;
import android.view.View.OnClickListener;

class AuthCancelClickListener implements OnClickListener {

	final AuthCallback callback;

	AuthCancelClickListener(AuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.owner.activity.messageDialog.dismiss();
	}
}
