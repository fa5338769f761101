/*
 * Keeps link navigation inside the product detail WebView.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ProductDetailWebViewClient extends WebViewClient {

	final ProductDetailFragment fragment;

	ProductDetailWebViewClient(ProductDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL in this view and returning true keeps the system from handing the link
		// to another app.
		view.loadUrl(url);
		return true;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		// This adds nothing beyond the default onPageFinished behavior.
		super.onPageFinished(view, url);
	}
}
