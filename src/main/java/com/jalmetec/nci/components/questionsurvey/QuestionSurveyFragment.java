/*
 * Shows a survey in a WebView for the module id passed in the launching intent's "advert" extra.
 * On view creation it sends the session's credentials and the module id as JSON through
 * ServiceEngine. SurveyRequestCallback handles the reply and, when the user has not yet taken
 * part, calls init with the survey URL. init configures the WebView and attaches
 * SurveyWebViewClient and SurveyWebChromeClient, the latter showing page alerts through the shared
 * dialog field. Destroying the view also finishes the host activity.
 */
package com.jalmetec.nci.components.questionsurvey;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.HashMap;
import java.util.Map;

public class QuestionSurveyFragment extends BaseFragment
{
    private View rootView;
    private WebView webView;
    /**
     * Set in onCreateView and later read by SurveyRequestCallback to build the survey URL, so it
     * must be set before requestSurvey runs.
     */
    String moduleId;
    /**
     * Replaced by SurveyWebChromeClient for each JavaScript alert and dismissed by
     * SurveyJsAlertClickListener.
     */
    MessageDialog dialog;

    /**
     * 问卷调查
     */

    private void requestSurvey()
    {
        Map<String, String> map = new HashMap<String, String>();
        map.put("cid", UserSession.getInstance().getCid());// 客户号
        map.put("loginId", UserSession.getInstance().getUserName());// 登陆账号
        map.put("sessionId",
            UserSession.getInstance().getSessionId());// 会话ID
        map.put("password", UserSession.getInstance().getPassword());// 密码
        map.put("moduleId", moduleId);
        String centeParameter = JSON.toJSONString(map);

        ServiceEngine.Request(hostActivity,
            "02_00_01_01_06_I01", "getSurvey", centeParameter,
            new SurveyRequestCallback(this, hostActivity));
    }

    /**
     * URL跳转的逻辑
     */

    public void init(String url)
    {
        // A null or empty URL leaves the WebView untouched.
        if (url != null && url.length() > 0)
        {
            webView = (WebView) rootView.findViewById(R.id.wv_activity_download);

            // 启用支持javascript
            WebSettings settings = this.webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setDomStorageEnabled(true);

            settings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
            settings.setSupportZoom(true);// 支持缩放
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
            settings.setBuiltInZoomControls(true);// 设置显示缩放按钮

            this.webView.setWebViewClient(new SurveyWebViewClient(this));

            this.webView.loadUrl(url);
            this.webView.setWebChromeClient(new SurveyWebChromeClient(this));
        }
    }

    /**
     * 创建View视图
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState)
    {
        Intent intent = hostActivity.getIntent();
        moduleId = intent.getStringExtra("advert");
        Log.i("TAG", moduleId);
        rootView =
            inflater.inflate(R.layout.activity_download_bank_client, null);
        init(rootView, "问卷调研");

        // Runs after rootView is inflated because the callback's call to init looks up the WebView
        // inside rootView.
        requestSurvey();
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        hostActivity.finish();
    }
}
