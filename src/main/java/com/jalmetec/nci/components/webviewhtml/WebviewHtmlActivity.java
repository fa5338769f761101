/*
 * Shows a web page in a WebView after sending the user's customer data to a service. onCreate sets
 * the layout, shows the progress bar, configures the WebView and builds a dialog whose button runs
 * BackClickListener. Each onStart then sends a customerInfoListQuery request built from
 * UserSession values. ResponseCallback posts the reply into the WebView, and PageWebViewClient
 * hides the progress bar once loading ends. The fields are package-visible so that these helper
 * classes can read and replace them.
 */
package com.jalmetec.nci.components.webviewhtml;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.HashMap;
import java.util.Map;

public class WebviewHtmlActivity extends BaseFragmentActivity {
	MessageDialog messageDialog;
	ProgressBar progressBar;
	WebView webView;
	String encodedReply;

	@Override
	protected void onStart() {
		Map<String, Object> dataBody = new HashMap<String, Object>();
		dataBody.put("cid", UserSession.getInstance().getCid());
		dataBody.put("loginId", UserSession.getInstance().getUserName());
		dataBody.put("sessionId", UserSession.getInstance().getSessionId());
		dataBody.put("password", UserSession.getInstance().getPassword());
		String params = JSON.toJSONString(dataBody);
		// The request goes out on every onStart, so returning to this screen runs a new query and
		// may post the page again.
		ServiceEngine.Request(activity, "02_00_05_01_01_I01", "customerInfoListQuery", params,
				new ResponseCallback(this, activity));
		super.onStart();
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContainerView("\u79ef\u5206\u6d3b\u52a8", R.layout.f_webview);
		progressBar = (ProgressBar) findViewById(R.id.web_progress);
		progressBar.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(R.id.webView);
		configureWebView(webView);
		// Together with LOAD_NO_CACHE in configureWebView, this keeps earlier cached content from
		// being reused.
		webView.clearCache(true);
		webView.destroyDrawingCache();
		webView.setWebViewClient(new PageWebViewClient(this));
		messageDialog = new MessageDialog(activity, 1, "\u7ead\ue1bc\u757e",
				null, new BackClickListener(this), null, "\u93bb\u612e\u305a", "\u6769\u70b4\u5e34\u74d2\u546e\u6902");

	}

	/**
	 * setting WebView
	 * @param webView
	 */
	@SuppressWarnings("deprecation")
	private void configureWebView(WebView webView) {
		WebSettings mWebSettings = webView.getSettings();
		mWebSettings.setJavaScriptEnabled(true); // js
		mWebSettings.setAllowFileAccess(true); // set access file
		mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		mWebSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// Long presses on the page are swallowed, so the WebView's own long-press handling does
		// not run.
		webView.setOnLongClickListener(new BlockLongClickListener(this));
	}

}
