/*
 * Confirm-button handler for the dialog that JsAlertChromeClient shows for a JavaScript alert.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JsResult;

class JsAlertConfirmListener implements OnClickListener {

	final JsAlertChromeClient owner;
	private final JsResult result;

	JsAlertConfirmListener(JsAlertChromeClient owner, JsResult result) {
		this.owner = owner;
		this.result = result;
	}

	@Override
	public void onClick(View v) {
		// result.confirm() lets the page script resume. The dialog is then closed through the
		// fragment's dialog field.
		result.confirm();
		owner.fragment.dialog.dismiss();
	}
}
