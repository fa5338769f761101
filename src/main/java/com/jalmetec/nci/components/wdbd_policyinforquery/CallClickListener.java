/*
 * Opens the phone dialer with the number shown in a dialog's TextView, trimmed, through the owner
 * adapter's host activity.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Dials the service person's number shown in the dialog.
 */
class CallClickListener implements View.OnClickListener {

	final PolicyItemButtonListener owner;
	private final TextView content;

	CallClickListener(PolicyItemButtonListener owner, TextView content) {
		this.owner = owner;
		this.content = content;
	}

	@Override
	public void onClick(View v) {
		// ACTION_DIAL only fills in the dialer and the user still places the call, so no call
		// permission is needed.
		owner.adapter.listView.hostActivity.startActivity(new Intent(Intent.ACTION_DIAL,
				Uri.parse("tel:" + content.getText().toString().trim())));
	}
}
