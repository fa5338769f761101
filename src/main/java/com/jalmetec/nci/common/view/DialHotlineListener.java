package com.jalmetec.nci.common.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Left button of TwoButtonDialog: closes it and opens the dialer with the number its message
 * asks about.
 */
class DialHotlineListener implements View.OnClickListener {

	final TwoButtonDialog dialog;

	DialHotlineListener(TwoButtonDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		String number = dialog.message.getText().toString().replaceAll("[^0-9]", "");
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		dialog.context.startActivity(intent);
	}
}
