/*
 * Shows JavaScript alert() calls from the product detail WebView in the app's own MessageDialog
 * instead of the default alert.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalmetec.nci.common.view.MessageDialog;

class JsAlertChromeClient extends WebChromeClient {

	final ProductDetailFragment fragment;

	JsAlertChromeClient(ProductDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		fragment.dialog = new MessageDialog(fragment.hostActivity,
				1, "确定", null,
				new JsAlertConfirmListener(this, result), null, "提示", message);
		fragment.dialog.show();
		// Returning true tells WebView that the alert is handled here. The page's script waits
		// until JsAlertConfirmListener confirms the result.
		return true;
	}
}
