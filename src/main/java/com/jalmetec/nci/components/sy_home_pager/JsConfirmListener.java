/*
 * When clicked, confirms the pending JavaScript alert, which releases the waiting page, then
 * dismisses the topline dialog.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.View;
import android.webkit.JsResult;

class JsConfirmListener implements View.OnClickListener {
	
	final ToplineChromeClient chromeClient;
	
	private final JsResult result;
	
	JsConfirmListener(ToplineChromeClient chromeClient,
			JsResult result) {
		this.chromeClient = chromeClient;
		this.result = result;
	}

	@Override
	public void onClick(View v) {
		result.confirm();
		chromeClient.topline.dialog.dismiss();
	}
	
}
