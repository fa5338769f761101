/*
 * WebView client for the login page that loads every requested URL in the same WebView and hides
 * the progress bar when each page finishes.
 */
package com.jalmetec.nci.framework;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class LoginWebViewClient extends WebViewClient {

	final WebView_Login loginView;
	
	LoginWebViewClient(WebView_Login loginView) {
		this.loginView = loginView;
	}
	
	@Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
    	view.loadUrl(url);
    	// Returning true tells the WebView this client has already handled the URL by loading it
    	// itself.
    	return true;
    }
    
    public void onPageFinished(WebView view, String url) {
    	// 进度条消失
    	loginView.progressBar.setVisibility(View.GONE);
    }
    
}
