/*
 * Keeps navigation inside the same WebView: each requested URL is loaded in that view and true is
 * returned, so WebView does not hand the link on.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ToplineWebViewClient extends WebViewClient {
	
	final WebTopline topline;
	
	ToplineWebViewClient(WebTopline topline) {
		this.topline = topline;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
	
}
