/*
 * Web view client that loads each navigated URL inside the same web view and returns true so the
 * load is not passed elsewhere.
 */
package com.dalrotia.xinhuapay.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AddCCBCardWebViewClient extends WebViewClient {
    final AddCCBCard card;

    AddCCBCardWebViewClient(AddCCBCard card) {
        this.card = card;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
