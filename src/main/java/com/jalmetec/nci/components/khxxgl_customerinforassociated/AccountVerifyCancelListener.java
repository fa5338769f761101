/*
 * Cancel button of the verification success dialog: follows three owner links to the submit
 * fragment, dismisses its alertDialog and finishes its host activity.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

class AccountVerifyCancelListener implements OnClickListener {

	final AccountVerifyListener callback;

	AccountVerifyCancelListener(AccountVerifyListener callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.owner.owner.owner.alertDialog.dismiss();
		this.callback.owner.owner.owner.hostActivity
				.finish();
	}
}
