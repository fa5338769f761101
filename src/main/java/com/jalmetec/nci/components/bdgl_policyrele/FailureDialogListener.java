/*
 * Button handler for the error dialog that QueryReleCallback shows when a request fails. It closes
 * list.dialog and pops the fragment back stack at once, leaving the screen.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.view.View.OnClickListener;

class FailureDialogListener implements OnClickListener {

	final QueryReleCallback callback;

	FailureDialogListener(QueryReleCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		callback.list.dialog.dismiss();
		callback.list.fragmentManager.popBackStackImmediate();
	}
}
