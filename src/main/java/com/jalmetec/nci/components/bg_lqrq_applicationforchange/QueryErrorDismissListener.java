/*
 * Button handler for the query-failure dialog: closes the dialog stored on the DateChange and pops
 * the top back-stack entry.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class QueryErrorDismissListener implements View.OnClickListener {
	final DateChangeQueryCallback callback;

	QueryErrorDismissListener(DateChangeQueryCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dateChange.dialog.dismiss();
		callback.dateChange.fragmentManager.popBackStackImmediate();
	}
}
