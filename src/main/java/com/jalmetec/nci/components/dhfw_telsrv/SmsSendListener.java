/*
 * Positive button of the list screen's SMS dialog: starts a messaging activity addressed to a
 * fixed number with smsBody prefilled, then dismisses the dialog.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;
import android.content.Intent;

class SmsSendListener implements DialogInterface.OnClickListener {
	final TelsrvFragment fragment;
	private final String smsBody;

	SmsSendListener(TelsrvFragment fragment, String smsBody) {
		this.fragment = fragment;
		this.smsBody = smsBody;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent smsIntent = new Intent(Intent.ACTION_VIEW);
		smsIntent.putExtra("address", "5550100");
		// The "-1" marker from showSmsDialog becomes an empty body; any other text is prefilled
		// unchanged.
		if (!smsBody.equals("-1"))
			smsIntent.putExtra("sms_body", smsBody);
		else
			smsIntent.putExtra("sms_body", "");

		smsIntent.setType("vnd.android-dir/mms-sms");
		fragment.startActivity(smsIntent);
		dialog.dismiss();

	}
}
