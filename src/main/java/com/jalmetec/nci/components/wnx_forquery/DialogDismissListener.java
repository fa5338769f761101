/*
 * Closes a QueryResultCallback's dialog, then pops the top fragment off the back stack at once.
 */
package com.jalmetec.nci.components.wnx_forquery;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final QueryResultCallback callback;

	DialogDismissListener(QueryResultCallback callback) {
		this.callback=callback;
	}

	@Override
	public void onClick(View v) {
			callback.dialog.dismiss();
			
			callback.fragment.fragmentManager.popBackStackImmediate();
	}


}
