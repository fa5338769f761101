package com.jalmetec.nci.components.vipsrv;

import android.view.View;

/**
 * Dialog button that places a call to the service number.
 */
class CallServiceNumberListener implements View.OnClickListener {

	final VipSrvActivity activity;

	CallServiceNumberListener(VipSrvActivity vipsrvactivity) {
		super();
		activity = vipsrvactivity;
	}

	public void onClick(View view) {
		// callDialog is dismissed before dialing so it does not stay open behind the call.
		activity.callDialog.dismiss();
		activity.call("00000");
	}
}
