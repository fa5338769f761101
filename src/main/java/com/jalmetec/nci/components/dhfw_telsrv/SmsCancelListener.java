/*
 * Negative button of the list screen's SMS dialog; it dismisses the dialog and does nothing else.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;

class SmsCancelListener implements DialogInterface.OnClickListener {
	final TelsrvFragment fragment;

	SmsCancelListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
