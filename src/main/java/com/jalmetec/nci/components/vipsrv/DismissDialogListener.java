package com.jalmetec.nci.components.vipsrv;

import android.view.View;

/**
 * Dialog button that closes callDialog without placing any call.
 */
class DismissDialogListener implements View.OnClickListener {

	final VipSrvActivity activity;

	DismissDialogListener(VipSrvActivity vipsrvactivity) {
		super();
		activity = vipsrvactivity;
	}

	public void onClick(View view) {
		// callDialog must already exist when this button is clicked.
		activity.callDialog.dismiss();
	}
}
