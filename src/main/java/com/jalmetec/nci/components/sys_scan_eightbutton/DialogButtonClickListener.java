/*
 * Opens the dialer with the number shown in the given TextView, read and trimmed at the moment of
 * the tap.
 */
package com.jalmetec.nci.components.sys_scan_eightbutton;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Dials the service person's number shown in the dialog.
 */
class DialogButtonClickListener implements View.OnClickListener {
	final QRCode_Scan_EightButton_Fragment fragment;
	private final TextView phone;

	DialogButtonClickListener(QRCode_Scan_EightButton_Fragment fragment, TextView phone) {
		this.fragment = fragment;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		// ACTION_DIAL only fills in the dialer; the user still places the call.
		fragment.hostActivity.startActivity(new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + phone.getText().toString().trim())));
	}
}
