/*
 * Forwards a click on the detail screen's call row to Telsrv_info.call, like the call button.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class InfoCallLayoutClickListener implements View.OnClickListener {
	final Telsrv_info info;

	InfoCallLayoutClickListener(Telsrv_info info) {
		this.info = info;
	}

	@Override
	public void onClick(View v) {
		info.call();
	}
}
