package com.jalmetec.nci.components.jf_system;

import android.graphics.Bitmap;
import android.webkit.WebView;

import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

/** Shows the activity's loading dialog while a points page loads. */
class JfWebViewClient extends SystemWebViewClient {
    final JfSystemActivity activity;

    JfWebViewClient(JfSystemActivity activity, SystemWebViewEngine engine) {
        super(engine);
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!activity.isFinishing()) {
            activity.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.progressDialog.dismiss();
    }
}
