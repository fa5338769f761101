/*
 * Negative button of the call confirmation dialog built in TelsrvFragment.call; it dismisses the
 * dialog and does nothing else.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;

class CallCancelListener implements DialogInterface.OnClickListener {
	final TelsrvFragment fragment;

	CallCancelListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
