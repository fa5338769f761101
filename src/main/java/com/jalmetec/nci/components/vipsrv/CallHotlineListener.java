/*
 * Dialog button handler that closes the activity's callDialog, then has the activity dial one
 * fixed number.
 */
package com.jalmetec.nci.components.vipsrv;

import android.view.View;

class CallHotlineListener implements View.OnClickListener {

	final VipSrvActivity activity;

	CallHotlineListener(VipSrvActivity vipsrvactivity) {
		super();
		activity = vipsrvactivity;
	}

	public void onClick(View view) {
		activity.callDialog.dismiss();
		activity.call("4000000000");
	}
}
