/*
 * Keeps link navigation inside the same WebView by loading each requested URL itself.
 */
package com.jalmetec.nci.components.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {
	final Webviewfragment fragment;

	PageWebViewClient(Webviewfragment webviewfragment) {
		fragment = webviewfragment;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// True marks the URL as handled, since the loadUrl above has already started it.
		return true;
	}
}
