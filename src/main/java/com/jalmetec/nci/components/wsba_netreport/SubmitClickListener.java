package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

/**
 * Submits the report only when validateForm() returns true for the current form.
 */
class SubmitClickListener implements View.OnClickListener {

	final NetReportActivity activity;

	SubmitClickListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.validateForm()) 
			activity.submitReport();
	}

}
