/*
 * Confirm button of the order-error dialog: it closes cancelDialog and then finishes the hosting
 * activity, leaving the whole screen.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class IndentErrorConfirmClickListener implements View.OnClickListener {
	final IndentQueryCallback indentQuery;

	IndentErrorConfirmClickListener(IndentQueryCallback indentQuery) {
		this.indentQuery = indentQuery;
	}

	@Override
	public void onClick(View v) {
		indentQuery.cancelDialog.dismiss();
		indentQuery.watcher.amount.activity.finish();
	}
}
