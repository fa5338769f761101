/*
 * Opens TelsrvFragment's SMS dialog with "-1", the same action as the SMS button.
 */
package com.jalmetec.nci.components.dhfw_telsrv;

import android.view.View;

class SmsLayoutClickListener implements View.OnClickListener {
	final TelsrvFragment fragment;

	SmsLayoutClickListener(TelsrvFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.showSmsDialog("-1");
	}
}
