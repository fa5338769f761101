/*
 * Pressing the dialog's positive button on the Telsrv_info screen calls the service hotline, then
 * closes the dialog.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalmetec.nci.R;

/**
 * Positive button of the call dialog: calls the service hotline.
 */
class InfoCallConfirmListener implements DialogInterface.OnClickListener {
	final Telsrv_info info;

	InfoCallConfirmListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The number comes from service_hotline; ACTION_CALL dials at once and needs the
		// CALL_PHONE permission.
		info.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + info.getString(R.string.service_hotline))));
		dialog.dismiss();
	}
}
