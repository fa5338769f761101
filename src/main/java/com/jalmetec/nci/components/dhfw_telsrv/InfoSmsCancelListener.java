/*
 * Negative button of the detail screen's SMS dialog; it dismisses the dialog and does nothing
 * else.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.content.DialogInterface;

class InfoSmsCancelListener implements DialogInterface.OnClickListener {
	final Telsrv_info info;

	InfoSmsCancelListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
