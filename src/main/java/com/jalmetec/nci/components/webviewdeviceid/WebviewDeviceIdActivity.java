/*
 * Loads the framework's click URL with the device ID appended as a query string. onCreate shows
 * the progress bar, builds the timeout dialog, wires the header back button, then calls init,
 * which configures the WebView and attaches the timeout client, chrome client and pinch listener.
 * Its package-private fields are the state those helper classes share: the timer and handler for
 * the load timeout, the dialog, the progress bar and the pinch coordinates. onDestroy cancels the
 * timer and drops pending handler messages.
 */
package com.jalmetec.nci.components.webviewdeviceid;

import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragmentActivity;

import java.util.Timer;

/**
 * 带设备id参数的webview
 */

public class WebviewDeviceIdActivity extends BaseFragmentActivity {

	// webview
	WebView webView;
	// 弹出层的进度条
	ProgressBar progressBar;
	// 请求超时的定时器
	Timer timer;
	// 超时的提示框
	MessageDialog timeoutDialog;
	// 双指放大缩小手势用到的相关参数
	float startX1, startY1, startX2, startY2, curX1, curY1, curX2, curY2;

	/**
	 * Built during construction on the main thread, so timeout messages sent from the timer thread
	 * run where the dialog can be shown.
	 */
	Handler handler = new DeviceIdHandler(this);

	/**
	 * Called by init before loadUrl, so these settings apply from the first page on.
	 */
	private void configureWebView(WebView webview) {
		// 对webview进行相关设置

		WebSettings settings = webview.getSettings();
		// 支持执行javascript
		settings.setJavaScriptEnabled(true);
		// 设置是否允许访问文件数据
		settings.setAllowFileAccess(true);
		// 不显示内置缩放控件
		settings.setBuiltInZoomControls(false);
		// 设置不缓存
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 设置默认的编码方式
		settings.setDefaultTextEncodingName("UTF-8");
		// 默认缩放级别
		settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		// 查询是否支持缩放
		settings.supportZoom();
		// 设置webview长按无反应
		webview.setOnLongClickListener(new LongClickBlocker(this));
	}

	// webview设置与初始化
	public void init(String url) {
		// Only null falls back to the click URL; an empty string skips loading entirely.
		if (url == null)
			url = framework.getClickUrl();
		if (url != null && url.length() > 0) {
			// 通过控件id获取具体控件
			webView = (WebView) findViewById(R.id.webView);
			// 进行配置
			configureWebView(webView);
			// 设置网页初始化的比例
			webView.setInitialScale(100);
			// 清除缓存
			webView.clearCache(true);
			// 消除drawing cache
			webView.destroyDrawingCache();
			// 设置webview加载相关的监听事件
			webView.setWebViewClient(new TimeoutWebViewClient(this));
			// 设置WebChromeClient类
			webView.setWebChromeClient(new DeviceIdChromeClient(this));
			// getDeviceId needs the phone state permission; its result is put into the query
			// string as returned.
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			// 获取设备DEVICE_ID
			String deviceId = telephonyManager.getDeviceId();
			// 设备id在webview的请求后需要拼接
			String deviceIdQuery = "?openid=" + deviceId + "&" + "type=2";
			// The query always starts with '?', so a base of /page becomes
			// /page?openid=<id>&type=2.
			url = url + deviceIdQuery;
			// 加载url地址
			webView.loadUrl(url);
			// 手势监听
			webView.setOnTouchListener(new PinchZoomListener(this));
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Installs the layout and header title through the base activity; the findViewById calls
		// below depend on it having run.
		setContainerView("示例应用", R.layout.activity_webview);

		// 获取到下面弹出层的进度条控件
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		// 设置进度条的显示
		progressBar.setVisibility(View.VISIBLE);
		// 创建超时提示框
		timeoutDialog = new MessageDialog(activity,
				1, "确定", null,
				new BackButtonListener(this), null, "提示", "连接超时");
		// 头部返回按钮
		findViewById(R.id.btnBack).setOnClickListener(new BackClickListener(this));

		// The progress bar and dialog are created before init starts a load, because the WebView
		// client reads them when the page starts and finishes.
		init(framework.getClickUrl());
	}

	@Override
	protected void onDestroy() {
		// 页面销毁时取消超时定时器及未处理的消息
		if (timer != null) {
			timer.cancel();
		}
		// Passing null removes every pending message and callback, so a queued timeout cannot show
		// the dialog after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
	

}
