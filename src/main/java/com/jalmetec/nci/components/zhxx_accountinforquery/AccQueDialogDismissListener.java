/*
 * Closes the callback's server-error dialog, then pops the fragment back stack at once, leaving
 * the account screen when its request fails.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.view.View;

class AccQueDialogDismissListener implements View.OnClickListener {
	final AccQueInfoCallback callback;

	AccQueDialogDismissListener(AccQueInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.fragment.fragmentManager.popBackStackImmediate();
	}

}
