/*
 * When the result dialog's confirm button is tapped, dismisses the dialog held by the web page
 * screen and then calls ModuleLauncher with the identifier "1".
 */
package com.jalmetec.nci.components.webviewhtml;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class ConfirmClickListener implements View.OnClickListener {
	final ResponseCallback host;

	ConfirmClickListener(ResponseCallback host) {
		this.host = host;
	}

	@Override
	public void onClick(View v) {
		host.htmlActivity.messageDialog.dismiss();
		ModuleLauncher.launchActivity(host.htmlActivity.activity, "1");
	}

}
