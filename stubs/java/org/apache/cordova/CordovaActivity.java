// Stand-in for Apache Cordova's CordovaActivity: Cordova is served only as 10.1.1, built on androidx
// AppCompat, which this support-library app doesn't carry. A support-v4 FragmentActivity that hosts
// one WebView; no plugins, no config.xml.
package org.apache.cordova;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class CordovaActivity extends FragmentActivity {
    protected CordovaPreferences preferences;
    protected CordovaWebView appView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new CordovaPreferences();
        preferences.setPreferencesBundle(getIntent().getExtras());
    }

    /** Builds the web view on the first load, as Cordova does. */
    protected void init() {
        appView = makeWebView();
        createViews();
    }

    protected CordovaWebView makeWebView() {
        return new CordovaWebViewImpl(new SystemWebViewEngine(new SystemWebView(this)));
    }

    protected void createViews() {
        setContentView(appView.getView());
        appView.getView().requestFocusFromTouch();
    }

    public void loadUrl(String url) {
        if (appView == null) {
            init();
        }
        appView.loadUrl(url);
    }
}
