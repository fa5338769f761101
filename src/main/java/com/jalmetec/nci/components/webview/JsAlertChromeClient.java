/*
 * Replaces the WebView's JavaScript alert with the app's MessageDialog. The dialog is stored on
 * the fragment so JsConfirmListener can later confirm the pending JsResult and dismiss it.
 */
package com.jalmetec.nci.components.webview;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalmetec.nci.common.view.MessageDialog;

class JsAlertChromeClient extends WebChromeClient {
	final Webviewfragment fragment;

	JsAlertChromeClient(Webviewfragment webviewfragment) {
		fragment = webviewfragment;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
		fragment.dialog = new MessageDialog(fragment.hostActivity, 1,
				"确定", null, new JsConfirmListener(this, result), null, "提示", message);
        fragment.dialog.show();
		// Returning true tells WebView the alert is handled here, so the page script waits until
		// the listener calls confirm.
		return true;
	}
}
