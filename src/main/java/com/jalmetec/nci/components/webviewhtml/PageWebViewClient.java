/*
 * Keeps link navigation inside the same WebView and hides the screen's progress bar once a page
 * finishes loading.
 */
package com.jalmetec.nci.components.webviewhtml;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageWebViewClient extends WebViewClient {

	final WebviewHtmlActivity activity;

	PageWebViewClient(WebviewHtmlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL here and returning true means this code handles the navigation itself in
		// the same view.
		view.loadUrl(url);
		return true;
	}
}
