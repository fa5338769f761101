/*
 * WebViewClient for the survey page that cancels any load hitting an SSL certificate error; other
 * navigation keeps the default WebViewClient behaviour.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class SurveyWebViewClient extends WebViewClient
{
    final QuestionSurveyFragment fragment;

    SurveyWebViewClient(QuestionSurveyFragment theFragment)
    {
        this.fragment = theFragment;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
        SslError error)
    {
        handler.cancel();// 证书无效时中止加载
    }

}
