/*
 * Keeps navigation inside the WebView and watches for the result URL.
 */
package com.dalrotia.xinhuapay.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalrotia.xinhuapay.util.LogUtil;

class JumpCCBWebViewClient extends WebViewClient {
    final JumpCCBPage jumpCCBPage;

    JumpCCBWebViewClient(JumpCCBPage jumpCCBPage) {
        super();
        this.jumpCCBPage = jumpCCBPage;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtil.info("JumpCCBPage", "---url----->" + url);
        // A URL with this path triggers the result query instead of loading. Other URLs load in
        // the same view, and returning true keeps the system from handling them.
        if (url.contains("IcbcFrontend/icbcResultReceive")) {
            jumpCCBPage.queryJumpBizResult();
        } else {
            view.loadUrl(url);
        }
        return true;
    }

}
