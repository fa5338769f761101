// Stand-in for Apache Cordova's SystemWebView (see org.apache.cordova.CordovaActivity): Android's
// WebView, usable in layouts.
package org.apache.cordova.engine;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SystemWebView extends WebView {
    public SystemWebView(Context context) {
        super(context);
    }

    public SystemWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
