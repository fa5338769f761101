/*
 * Dismisses the result-message dialog and pops the back stack at once, returning from the history
 * screen to the account form.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.view.View;

class AccQueHisCloseListener implements View.OnClickListener {

	final AccQueHisCallback callback;

	AccQueHisCloseListener(AccQueHisCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.fragment.fragmentManager.popBackStackImmediate();
	}
}
