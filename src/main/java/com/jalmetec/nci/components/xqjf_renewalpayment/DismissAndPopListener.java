/*
 * Network-failure dialog handler: dismisses the dialog and at once pops the top back-stack entry.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class DismissAndPopListener implements View.OnClickListener {

	final PayQueryCallback callback;

	DismissAndPopListener(PayQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.reneInfor.fragmentManager.popBackStackImmediate();
	}

}
