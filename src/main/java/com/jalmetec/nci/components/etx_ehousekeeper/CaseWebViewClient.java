/*
 * Keeps page navigation inside the WebView it is attached to and hides the CaseWeb progress bar
 * about one second after each redirected load. The handler field receives a message from a
 * DelayedHideRunnable thread.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CaseWebViewClient extends WebViewClient {
	/**
	 * Created when the client is built, so the handler is tied to the Looper of the thread that
	 * constructed it.
	 */
	Handler handler = new LoadingHideHandler(this);
	private Thread thread;
	final CaseWeb web;
	
	CaseWebViewClient(CaseWeb web){
		this.web = web;
	}	
	
	/**
	 * 资源加载完毕后调用
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Log.e("url", "finish url is "+url);
	}
	
	/**
	 * 第一次加载资源或者刷新
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.e("url", "Start url is "+url);
		super.onPageStarted(view, url, favicon);
	}

	/**
	 * 页面跳转到指定的url
	 */
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The URL is loaded in the same view; returning true below stops the system from opening
		// it elsewhere.
		view.loadUrl(url);
		// 延时隐藏进度条
		thread = new Thread( new DelayedHideRunnable(this));
		thread.start();
		return true;
	}
	
}
