// Stand-in for Apache Cordova's SystemWebViewEngine (see org.apache.cordova.CordovaActivity): turns
// on JavaScript and DOM storage and loads pages into its SystemWebView.
package org.apache.cordova.engine;

import android.view.View;

public class SystemWebViewEngine {
    protected final SystemWebView webView;

    public SystemWebViewEngine(SystemWebView webView) {
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
    }

    public View getView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
