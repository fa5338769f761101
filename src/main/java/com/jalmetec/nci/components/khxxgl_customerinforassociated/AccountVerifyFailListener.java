/*
 * Button of the failure dialog built by AccountVerifyListener: dismisses the submit fragment's
 * alertDialog and finishes its host activity, which ends the flow.
 */
package com.jalmetec.nci.components.khxxgl_customerinforassociated;

import android.view.View;
import android.view.View.OnClickListener;

class AccountVerifyFailListener implements OnClickListener {

	final AccountVerifyListener callback;

	AccountVerifyFailListener(AccountVerifyListener callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		this.callback.owner.owner.owner.alertDialog.dismiss();
		this.callback.owner.owner.owner.hostActivity
				.finish();
	}
}
