/*
 * Button handler for the result dialog that QueryReleCallback shows on a non-zero ResultCode. It
 * dismisses list.dialog and immediately pops the back stack, leaving the screen.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;
import android.view.View.OnClickListener;

class ResultDialogListener implements OnClickListener {

	final QueryReleCallback callback;

	ResultDialogListener(QueryReleCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View view) {
		callback.list.dialog.dismiss();
		callback.list.fragmentManager.popBackStackImmediate();
	}
}
