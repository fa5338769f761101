/*
 * Dismisses the order details' confirmation dialog and then finishes the host activity. The dialog
 * is closed before the activity that owns its window goes away.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class DismissAndExitClickListener implements View.OnClickListener {

	final PolicyReinstatementOrderDetails details;

	DismissAndExitClickListener(PolicyReinstatementOrderDetails details) {
		this.details = details;
	}

	@Override
	public void onClick(View v) {
		details.confirmDialog.dismiss();
		details.hostActivity.finish();
	}
}
