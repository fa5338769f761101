/*
 * Shows a web page inside a fragment. onCreateView inflates the layout, reads the url and name
 * extras from the host activity's intent, sets the header title, then calls init(url) to configure
 * and load the WebView. init falls back to the framework's click URL when no url was given, and
 * does nothing when neither source yields a non-empty string. The dialog field is shared with
 * JsAlertChromeClient and JsConfirmListener, which create and dismiss the alert dialog through it.
 */
package com.jalmetec.nci.components.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

public class Webviewfragment extends BaseFragment {
	private View rootView;
	private WebView webView;
	private String title;
	/**
	 * Set by JsAlertChromeClient for each alert and dismissed by JsConfirmListener, so it must
	 * stay reachable from this package.
	 */
	MessageDialog dialog;

	/**
	 * Must run after onCreateView has set rootView, because the WebView is looked up inside that
	 * view.
	 */
	public void init(String url) {
		if (framework != null && (url == null || url.length() == 0))
			url = framework.getClickUrl();

		// When both the argument and the click URL are null or empty, webView stays null, which
		// onDestroyView checks for.
		if (url != null && url.length() > 0) {
			webView = (WebView) rootView.findViewById(R.id.webView);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			System.out.println("url=" + url);
			webView.loadUrl(url);
			webView.requestFocus();

			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setUseWideViewPort(true);
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			webView.getSettings().setBuiltInZoomControls(true);
			// 使页面自适应手机屏幕
			webView.getSettings()
					.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			webView.getSettings().setLoadWithOverviewMode(true);

			// Both clients receive this fragment so they can reach hostActivity and the shared
			// dialog field.
			webView.setWebChromeClient(new JsAlertChromeClient(this));
			webView.setWebViewClient(new PageWebViewClient(this));
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.activity_webview, null);

		String url = null;
		if (hostActivity.getIntent() != null) {
			url = hostActivity.getIntent().getExtras().getString("url");
			title = hostActivity.getIntent().getExtras().getString("name");
		}
		// The name extra becomes the header title through the base class init(View, String); a
		// missing or empty name falls back to a fixed default title.
		if (title != null && !title.equals("")) {
			init(rootView, title);
		} else {
			init(rootView, "示例应用");
		}
		init(url);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Loading a blank page replaces the current one once the view is gone, so its scripts stop
		// running.
		if (webView != null)
			webView.loadUrl("about:blank");
	}

}
