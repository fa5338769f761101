/*
 * Shows a web page whose address arrives in the launching intent's "url" extra, inside a WebView
 * with JavaScript, script-opened windows and pinch zoom turned on. The progress bar is made
 * visible first. Nothing is loaded, and no WebView clients are attached, when the extra is null or
 * empty. Page events then go to the chrome, touch and view clients built around this activity.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalmetec.nci.R;
import com.jalmetec.nci.framework.BaseFragmentActivity;

public class CaseWeb extends BaseFragmentActivity{
	
	ProgressBar progressBar;
	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContainerView("远航大事件", R.layout.activity_case_web);
		
		progressBar=(ProgressBar)findViewById(R.id.pb);
		progressBar.setVisibility(View.VISIBLE);
		
		String url = getIntent().getExtras().getString("url");
		
		// A null or empty address skips all WebView setup, so the progress bar set visible above
		// stays shown.
		if (url != null && url.length()>0) {
			webView = (WebView) findViewById(R.id.wv_suggest);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			
			webView.loadUrl(url);
			webView.requestFocus();
			
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
			webView.getSettings().setBuiltInZoomControls(true);
			
			
			// Each client gets this activity, so it can reach the progress bar and the WebView
			// fields.
			webView.setWebChromeClient(new CaseWebChromeClient(CaseWeb.this));
			webView.setOnTouchListener(new WebViewFocusTouchListener(CaseWeb.this));
			webView.setWebViewClient(new CaseWebViewClient(CaseWeb.this));
		}
	}
}
