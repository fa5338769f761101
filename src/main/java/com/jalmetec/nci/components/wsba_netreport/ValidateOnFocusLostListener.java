package com.jalmetec.nci.components.wsba_netreport;

import android.view.View;

class ValidateOnFocusLostListener implements View.OnFocusChangeListener {

	final NetReportActivity activity;

	ValidateOnFocusLostListener(NetReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Runs validateForm() whenever a field loses focus; its return value is ignored here.
		if (!hasFocus) {
			activity.validateForm();
		}
	}

}
