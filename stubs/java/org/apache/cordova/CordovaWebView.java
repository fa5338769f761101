// Stand-in for Apache Cordova's CordovaWebView (see CordovaActivity).
package org.apache.cordova;

import android.view.View;

public interface CordovaWebView {
    View getView();

    void loadUrl(String url);
}
