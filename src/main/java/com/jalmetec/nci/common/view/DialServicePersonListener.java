/*
 * Opens the dialer prefilled with the number shown in the given TextView, without placing the
 * call.
 */
package com.jalmetec.nci.common.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Opens the dialer with the service person's number.
 */
class DialServicePersonListener implements View.OnClickListener {

	final ServicePersonClickListener owner;
	private final TextView phone;

	DialServicePersonListener(ServicePersonClickListener owner, TextView phone) {
		this.owner = owner;
		this.phone = phone;
	}

	@Override
	public void onClick(View v) {
		// The number is read at click time and put into the tel: URI unchanged.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.getText()));
		owner.host.policyListView.startActivity(intent);
	}
}
