/*
 * Negative button of the detail screen's call dialog; it dismisses the dialog and does nothing
 * else.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;

class InfoCallCancelListener implements DialogInterface.OnClickListener {
	final Telsrv_info info;

	InfoCallCancelListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
