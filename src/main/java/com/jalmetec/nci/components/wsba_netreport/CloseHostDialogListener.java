/*
 * Button handler for the success dialog: dismisses the callback's dialog, then finishes the
 * activity held in the report activity's activity field.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

class CloseHostDialogListener implements View.OnClickListener {

	final ReportRequestCallback callback;

	CloseHostDialogListener(ReportRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.reportActivity.activity.finish();
	}

}
