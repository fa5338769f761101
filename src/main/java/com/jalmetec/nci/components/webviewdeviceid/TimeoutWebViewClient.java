/*
 * Guards page loads with a timeout. Each page start replaces the activity's timer with a new one
 * that runs TimeoutTask after 10 seconds, and each page finish hides the progress bar and cancels
 * that timer. Links are loaded in the same WebView.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;

class TimeoutWebViewClient extends WebViewClient {
	final WebviewDeviceIdActivity activity;

	TimeoutWebViewClient(WebviewDeviceIdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		Log.d("testTimeout", "onPageFinished+++++++++++++++++++++++++");
		// 页面加载完成时获取进度条当前的进度
		Log.d("testTimeout",
				"+++++++++++++++++++++++++" + activity.progressBar.getProgress());
		// 设置webview加载的进度条在加载完毕后隐藏
		activity.progressBar.setVisibility(View.GONE);
		// 页面加载完成后取消定时器
		activity.timer.cancel(); // 退出计时器
		// 从计时器队列中清除所有已经取消的任务。
		activity.timer.purge();
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		Log.d("testTimeout", "onPageStarted...........");
		super.onPageStarted(view, url, favicon);
		// 页面开始加载时执行定时器
		if (activity.timer != null) {
			activity.timer.cancel();
		}
		activity.timer = new Timer();
		TimeoutTask timeoutTask = new TimeoutTask(this);
		// 10秒后触发超时提示，任务执行时会取消定时器
		activity.timer.schedule(timeoutTask, 10000, 1);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Resets the scale to 100 for each in-view navigation, matching the initial scale that
		// init sets.
		activity.webView.setInitialScale(100);
		return true;
	}
}
