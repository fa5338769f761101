/*
 * Forwards a click on the detail screen's call button to Telsrv_info.call, which asks for
 * confirmation.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class InfoCallButtonClickListener implements View.OnClickListener {
	final Telsrv_info info;

	InfoCallButtonClickListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		info.call();
	}
}
