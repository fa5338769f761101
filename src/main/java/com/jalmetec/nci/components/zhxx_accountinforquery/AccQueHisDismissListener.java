/*
 * Closes the server-error dialog raised by a failed or undecodable history reply, then pops the
 * back stack at once to leave the history screen.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.view.View;

class AccQueHisDismissListener implements View.OnClickListener {
	final AccQueHisCallback callback;

	AccQueHisDismissListener(AccQueHisCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.fragment.fragmentManager.popBackStackImmediate();
	}

}
