/*
 * A fragment that shows one health info item's HTML in a WebView. The HTML arrives in the
 * constructor map under "infoHtml". While attached to a TabActivity, it hides that activity's view
 * stub and shows it again when its view is destroyed. JavaScript alerts become MessageDialogs, and
 * links open inside the same WebView.
 */
package com.jalmetec.nci.components.health_workout;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.DebugLog;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;
import com.jalmetec.nci.framework.TabActivity;

import java.util.Map;

public class WebDetails extends BaseFragment {
    private final String tag = "WebDetails";
    private View rootView;
    private WebView webView;
    MessageDialog dialog;
    private TabActivity tabActivity;
    private Map<String, String> args;

    public WebDetails() {
    }

    /**
     * args is set only by this constructor, and init later reads "infoHtml" from it.
     */
    public WebDetails(Map<String, String> aParams) {
        super();
        args = aParams;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // initTopBar runs before topBar.backButton is read, and init runs last, after the back
        // button has its listener.
        rootView = inflater.inflate(R.layout.webdetails, null);
        initTopBar();
        topBar.backButton.setOnClickListener(new WebDetailsBackListener(this));
        init(rootView, "\u5065\u5eb7\u517b\u751f");

        return rootView;
    }

    @Override
    protected void init(View rootView, String aTitle) {
        super.init(rootView, aTitle);
        // The value is HTML markup passed as page data, not a URL to fetch.
        String webURL = args.get("infoHtml");

        DebugLog.Log(tag, "url" + "---------------" + webURL);
        // With null or empty HTML, the WebView is left unconfigured and nothing loads.
        if (webURL != null && webURL.length() > 0) {
            webView = (WebView)this.rootView.findViewById(R.id.newsDetail);

            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // These file-URL access setters exist only from API 16 (JELLY_BEAN), so older devices
            // skip them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            }
            // 加载资讯的Html内容
            webView.loadDataWithBaseURL("file://", webURL, "text/html", "UTF-8", "about:blank");
            // 取得焦点
            webView.requestFocus();
            // 设置是否支持缩放
            webView.getSettings().setSupportZoom(true);
            // 设置缩放zoom
            webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
            // 是否显示缩放工具
            webView.getSettings().setBuiltInZoomControls(true);

            // The chrome client turns alerts into dialogs stored in this fragment's dialog field.
            // The view client keeps link navigation inside this WebView.
            webView.setWebChromeClient(new JsAlertChromeClient(this));
            webView.setWebViewClient(new WebDetailsViewClient(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This is an exact class-name match, so only TabActivity itself, not a subclass, has its
        // view stub hidden.
        if (activity.getClass().getName().toString().equals("com.jalmetec.nci.framework.TabActivity")) {
            tabActivity = (TabActivity)activity;
            tabActivity.getViewStub().setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // tabActivity is set only when onAttach matched, so other hosts leave the stub untouched.
        if (tabActivity != null) {
            tabActivity.getViewStub().setVisibility(View.VISIBLE);
        }

    }

}
