/*
 * Click handler for the trade password dialog's link: dismisses the dialog, then sends a fresh
 * status query.
 */
package com.jalmetec.nci.common.view;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final TradePwdDialog dialog;

	RetryClickListener(TradePwdDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		dialog.queryTradePwdStatus();
	}

}
