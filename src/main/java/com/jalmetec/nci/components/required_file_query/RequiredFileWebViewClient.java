/*
 * WebViewClient for the required-file query page: it ignores load errors, lets the WebView load
 * every URL itself, and cancels any load with an SSL certificate error.
 */
package com.jalmetec.nci.components.required_file_query;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class RequiredFileWebViewClient extends WebViewClient
{
    final RequiredFileQueryActivity activity;

    RequiredFileWebViewClient(RequiredFileQueryActivity theActivity)
    {
        this.activity = theActivity;
    }

    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl)
    {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        // Returning false keeps link navigation inside this WebView instead of handing it to
        // another app.
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error)
    {
        handler.cancel();// 证书无效时中止加载
    }
}
