/*
 * Ends a page's JavaScript dialog by confirming its JsResult. The JavaScript call then returns,
 * with true for a confirm dialog.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * 网页中的JS弹出框监听类
 *
 */
class JsConfirmListener implements DialogInterface.OnClickListener {
	private final JsResult result;
	final CaseWebChromeClient owner;

	JsConfirmListener(CaseWebChromeClient client, final JsResult result) {
		this.owner = client;
		this.result = result;
	}

	/**
	 * The button index is ignored, so every button this listener is attached to confirms.
	 */
	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		// 成功就调用JsResult的confirm方法
		result.confirm();
	}
}
