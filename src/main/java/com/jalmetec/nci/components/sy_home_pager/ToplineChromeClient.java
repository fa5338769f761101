/*
 * Shows JavaScript alerts from the topline page in a MessageDialog on the host activity. Returning
 * true tells WebView the alert is handled, and the page waits until JsConfirmListener calls
 * result.confirm.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalmetec.nci.common.view.MessageDialog;

class ToplineChromeClient extends WebChromeClient {
	
	final WebTopline topline;
	
	ToplineChromeClient(WebTopline topline) {
		this.topline = topline;
	}
	
	@Override
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		topline.dialog = new MessageDialog(topline.hostActivity,
				1, "确定", null,
				new JsConfirmListener(this, result), null, "提示", message);
		topline.dialog.show();
		return true;
	}
	
}
