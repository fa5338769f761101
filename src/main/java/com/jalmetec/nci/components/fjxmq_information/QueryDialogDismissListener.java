/*
 * Serves as the button on the network-failure dialog shown by RiskQueryCallback: it only dismisses
 * that dialog and leaves the fragment on screen.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.view.View;

class QueryDialogDismissListener implements View.OnClickListener {
	
	final RiskQueryCallback query;
	
	QueryDialogDismissListener(RiskQueryCallback queryCallback) {
		this.query = queryCallback;
	}
	
	@Override
	public void onClick(View v) {
		query.fragment.dialog.dismiss();
	}
}
