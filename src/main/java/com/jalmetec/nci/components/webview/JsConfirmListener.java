/*
 * Click handler for the alert dialog's button: it confirms the held JsResult, which releases the
 * waiting page script, then dismisses the dialog stored on the owner's fragment.
 */
package com.jalmetec.nci.components.webview;

import android.view.View;
import android.webkit.JsResult;

class JsConfirmListener implements View.OnClickListener {
	final JsAlertChromeClient owner;
	private final JsResult result;

	JsConfirmListener(JsAlertChromeClient owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(View v) {
		result.confirm();
		owner.fragment.dialog.dismiss();
	}
}
