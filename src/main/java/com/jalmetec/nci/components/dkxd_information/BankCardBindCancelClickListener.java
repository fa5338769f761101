/*
 * Cancel button of the unbound-bank-card dialog built by IndentQueryCallback; it only dismisses
 * the amount page's dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

class BankCardBindCancelClickListener implements View.OnClickListener {
	final IndentQueryCallback indentQuery;

	BankCardBindCancelClickListener(IndentQueryCallback indentQueryCallback) {
		this.indentQuery = indentQueryCallback;
	}

	@Override
	public void onClick(View v) {
		indentQuery.watcher.amount.dialog.dismiss();
	}
}
