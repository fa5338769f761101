/*
 * Shows a web page whose title and URL come from the intent, loading the URL in a WebView with
 * UTF-8 as the default text encoding.
 */
package com.dalrotia.xinhuapay.ui;

import android.webkit.WebView;

import com.dalrotia.xinhuapay.util.ResourceUtil;

/**
 * 网页处理页面
 * 
 */
public class ReadStatementPage extends RootActivity {
	
	private WebView webView;

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_read_statement");
	}

	@Override
	void initViews() {
		
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("content");
		if (title != null) {
			// A title longer than 10 characters after trimming is cut to its first 10, so a
			// 14-character title shows 10. Without a title, nothing is loaded.
			if (title.trim().length() > 10) {
				title = title.substring(0, 10);
			}
			
			titleView.setText(title);
			webView = (WebView) findViewById(ResourceUtil.getResId(this, "id", "pay_read_statement_webview"));
			webView.getSettings().setDefaultTextEncodingName("utf-8");
			webView.loadUrl(url);
		}
	}
}
