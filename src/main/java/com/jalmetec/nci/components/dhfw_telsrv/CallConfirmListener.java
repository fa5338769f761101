/*
 * The hotline number comes from string resources; pressing the dialog's positive button calls it
 * from the fragment and then closes the dialog.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalmetec.nci.R;

/**
 * Positive button of the call dialog: calls the service hotline.
 */
class CallConfirmListener implements DialogInterface.OnClickListener {
	final TelsrvFragment fragment;

	CallConfirmListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// ACTION_CALL places the call directly instead of opening the dialer, which needs the
		// CALL_PHONE permission.
		fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + fragment.getString(R.string.service_hotline))));
		dialog.dismiss();
	}
}
