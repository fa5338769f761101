/*
 * Keeps navigation inside the WebDetails WebView. Every requested URL is loaded in the same view.
 * onPageFinished only delegates to the base class.
 */
package com.jalmetec.nci.components.health_workout;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebDetailsViewClient extends WebViewClient {
    final WebDetails details;

    WebDetailsViewClient(WebDetails aDetails) {
        super();
        details = aDetails;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl means the WebView handles the URL here, so no other app is
        // asked to open it.
        view.loadUrl(url);
        return true;
    }
}
