/*
 * Fragment that shows the HTML snippet stored in params under "titleHtml" in a WebView with
 * JavaScript and zoom turned on. onCreateView inflates the layout, wires the top bar's back button
 * to pop the back stack and calls init, which loads the HTML and installs clients that route
 * alerts into a MessageDialog and keep navigation in the view. When TabActivity is the host, its
 * view stub is hidden on attach and shown again when the view is destroyed.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.app.Activity;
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

public class WebTopline extends BaseFragment {

	private final String TAG = "WebTopline";

	private Map<String, String> params;
	private WebView webView;
	
	private View rootView;
	private TabActivity tabActivity;
	
	/**
	 * Created by ToplineChromeClient and dismissed by JsConfirmListener.
	 */
	MessageDialog dialog;
	
	public WebTopline(Map<String, String> param) {
		super();
		this.params = param;
	}
	
	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);
		String url = params.get("titleHtml");
		DebugLog.Log(TAG, "url---------------" + url);
		// A missing or empty snippet leaves the WebView unset up.
		if (url != null && url.length() > 0) {
			// Reads the rootView field, so onCreateView has to assign it before calling init.
			webView = (WebView) this.rootView.findViewById(R.id.jbsc_tuisong_web);

			// 设置WebView属性，能够执行JavaScript脚本
			webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); 
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setAllowFileAccess(false);
			// The text is loaded as HTML content, not fetched as a URL; there is no base URL and
			// the history URL is about:blank.
			webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", "about:blank");
			webView.requestFocus();
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.setWebChromeClient(new ToplineChromeClient(this));
			webView.setWebViewClient(new ToplineWebViewClient(this));
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Matches only the exact TabActivity class name, so a subclass of TabActivity does not
		// match.
		if (activity.getClass().getName().toString().equals("com.jalmetec.nci.framework.TabActivity")) {
			tabActivity = (TabActivity) activity;
			tabActivity.getViewStub().setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_web_topline, null);
		initTopBar();
		topBar.backButton.setOnClickListener(new WebToplineBackListener(this));

		// Runs after rootView and the top bar are set, because init depends on both.
		init(rootView, "头条");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (tabActivity != null) {
			tabActivity.getViewStub().setVisibility(View.VISIBLE);
		}
	}
	
}
