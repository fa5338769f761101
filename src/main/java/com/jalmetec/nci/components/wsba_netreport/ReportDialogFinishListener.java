/*
 * Button handler for the network-failure dialog: dismisses the callback's dialog, then finishes
 * the NetReportActivity itself.
 */
package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

class ReportDialogFinishListener implements View.OnClickListener {

	final ReportRequestCallback callback;

	ReportDialogFinishListener(ReportRequestCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.dialog.dismiss();
		callback.reportActivity.finish();
	}

}
