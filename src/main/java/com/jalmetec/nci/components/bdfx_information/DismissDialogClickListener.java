/*
 * Dismisses the order details' bank-card dialog and nothing else. The fragment and the activity
 * stay as they are.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

	final PolicyReinstatementOrderDetails details;

	DismissDialogClickListener(PolicyReinstatementOrderDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		details.bankCardDialog.dismiss();
	}
}
