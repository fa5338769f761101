/*
 * Opens the detail screen's SMS dialog with "-1", which the send listener turns into an empty
 * body.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class InfoSmsButtonClickListener implements View.OnClickListener {
	final Telsrv_info info;

	InfoSmsButtonClickListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		info.showSmsDialog("-1");
	}
}
