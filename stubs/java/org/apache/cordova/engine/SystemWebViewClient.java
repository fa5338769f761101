// Stand-in for Apache Cordova's SystemWebViewClient (see org.apache.cordova.CordovaActivity): a
// WebViewClient that keeps its engine.
package org.apache.cordova.engine;

import android.webkit.WebViewClient;

public class SystemWebViewClient extends WebViewClient {
    protected final SystemWebViewEngine parentEngine;

    public SystemWebViewClient(SystemWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }
}
