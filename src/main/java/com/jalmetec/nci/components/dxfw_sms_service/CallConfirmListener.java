/*
 * Confirm action of the SMS service screen: it calls the hotline number held in resources, then
 * closes the dialog that asked.
 */
package com.jalmetec.nci.components.dxfw_sms_service;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalmetec.nci.R;

/**
 * Positive button of the call dialog: calls the service hotline.
 */
class CallConfirmListener implements DialogInterface.OnClickListener {
	final SmsServiceActivity activity;

	CallConfirmListener(SmsServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is ignored, so any dialog button wired to this listener makes the call;
		// ACTION_CALL needs CALL_PHONE.
		activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + activity.getString(R.string.service_hotline))));
		dialog.dismiss();
	}
}
