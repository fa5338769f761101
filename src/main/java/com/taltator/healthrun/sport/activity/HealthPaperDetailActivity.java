/*
 * Shows one health-knowledge article in a WebView, with a progress bar and a failure overlay that
 * the user can tap to retry. onCreate adds the activity to App.getIns(), resolves views by
 * resource name, configures the WebView and builds the page URL from the intent's paper_id. It
 * then either loads the page or, when NetWorkUtil reports no connection, shows the overlay at
 * once. The WebViewClient hides the progress bar when a load finishes and shows the overlay on
 * errors. onDestroy removes the activity from App.getIns(), and onPause/onResume report to
 * StatService.
 */
package com.taltator.healthrun.sport.activity;

import com.jalmetec.nci.framework.AppConfig;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.taltator.healthrun.sport.app.App;
import com.taltator.healthrun.sport.app.Constant;
import com.taltator.healthrun.sport.msgshow.UndoBarController;
import com.taltator.healthrun.sport.util.NetWorkUtil;

/**
 * 健康知识
 */
public class HealthPaperDetailActivity extends Activity implements View.OnClickListener
{
	private Button btn_back;
	private TextView tv_title;

	WebView webView;
	LinearLayout layout_page_failed;
	/**
	 * Built once in onCreate and reused by the retry handler, so a retry reloads the article
	 * itself rather than any page the user later followed.
	 */
	String page_url;
	RelativeLayout layout_page_failed_bg;
	ProgressBar pb;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Layouts and view ids are looked up by name through MyResource instead of R constants, so
		// every name string here must match a resource.
		setContentView(MyResource.getIdByName(this, "layout", "activity_health_paper_detail"));

		// Paired with the remove call in onDestroy, so the activity stays in App.getIns() only
		// while it is alive.
		App.getIns().add(HealthPaperDetailActivity.this);

		btn_back = (Button) findViewById(MyResource.getIdByName(this, "id", "btn_back_health_paper_detail"));
		btn_back.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});

		tv_title = (TextView) findViewById(MyResource.getIdByName(this, "id", "tv_title_health_paper_detail"));

		layout_page_failed_bg = (RelativeLayout) findViewById(MyResource.getIdByName(this, "id", "layout_page_failed_bg_health_paper_detail"));
		layout_page_failed = (LinearLayout) findViewById(MyResource.getIdByName(this, "id", "layout_page_failed_health_paper_detail"));

		pb = (ProgressBar) findViewById(MyResource.getIdByName(this, "id", "pb_health_paper_detail"));
		pb.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(MyResource.getIdByName(this, "id", "wv_health_paper_detail"));
		WebSettings webSettings = webView.getSettings();

		webSettings.setJavaScriptEnabled(true);
		// 设置是否支持缩放，默认为true;
		webSettings.setSupportZoom(true);
		// 启用内置缩放控件
		webSettings.setBuiltInZoomControls(true);
		// 设置默认缩放密度
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		// 设置是否支持 Viewport 属性，默认值 false
		webSettings.setUseWideViewPort(true);
		// 是否使用 overview mode 加载页面
		webSettings.setLoadWithOverviewMode(true);

		Intent getDataIntent = getIntent();
		String paper_id = getDataIntent.getStringExtra("paper_id");
		String paper_title = getDataIntent.getStringExtra("paper_title");
		// A missing is_menu extra reads as false. The flag only changes the back button's label;
		// the button finishes the activity either way.
		boolean is_menu = getDataIntent.getBooleanExtra("is_menu", false);
		if (is_menu)
		{
			btn_back.setText("返回");
		}
		tv_title.setText(paper_title);

		// DEVELOP_FLG picks between a fixed development server and AppConfig.baseUrl. paper_id is
		// appended as is, so a missing extra becomes the literal text "null" in the query.
		if (Constant.DEVELOP_FLG)
			page_url = "http://203.0.113.14:8080/sport/index.php?m=Interface&a=getPaperDetail&paper_id=" + paper_id;
		else
			page_url = AppConfig.baseUrl + "/index.php?m=Interface&a=getPaperDetail&paper_id=" + paper_id;

		webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				super.onPageFinished(view, url);

				// This also runs after a failed load, so the progress bar is hidden whether or not
				// the page loaded.
				pb.setVisibility(View.GONE);
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				super.onReceivedError(view, errorCode, description, failingUrl);

				// The bar is hidden and both overlay layers are shown. They stay visible until a
				// retry finds a network connection.
				pb.setVisibility(View.GONE);
				layout_page_failed_bg.setVisibility(View.VISIBLE);
				layout_page_failed.setVisibility(View.VISIBLE);
			}

			// Every link opens inside this WebView instead of an external browser. This builds the
			// history that the back-key handler below walks through.
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url)
			{
				// 加载新的url
				view.loadUrl(url);

				return true;
			}
		});
		webView.setOnKeyListener(new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Only ACTION_DOWN of the back key is handled. With no WebView history, result
				// stays false and the activity's normal back handling closes it.
				boolean result = false;
				if (event.getAction() == KeyEvent.ACTION_DOWN)
				{
					switch (keyCode)
					{
					case KeyEvent.KEYCODE_BACK:
						if (webView.canGoBack())
						{
							webView.goBack();
							result = true;
						}
						break;
					}
				}
				return result;
			}
		});
		layout_page_failed.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The network is checked again on each tap. Without a connection the overlay stays
				// and the message is shown again.
				if (NetWorkUtil.netWorkConnection(HealthPaperDetailActivity.this))
				{
					pb.setVisibility(View.VISIBLE);
					layout_page_failed_bg.setVisibility(View.GONE);
					layout_page_failed.setVisibility(View.GONE);

					webView.loadUrl(page_url);
				}
				else
					UndoBarController.show(HealthPaperDetailActivity.this, Constant.CHECK_NETCONNECTION, 1);
			}
		});
		// The initial load has the same two outcomes as a retry: load page_url with the bar shown,
		// or show the overlay plus the network message.
		if (NetWorkUtil.netWorkConnection(this))
		{
			webView.loadUrl(page_url);
			pb.setVisibility(View.VISIBLE);
		}
		else
		{
			layout_page_failed_bg.setVisibility(View.VISIBLE);
			layout_page_failed.setVisibility(View.VISIBLE);
			pb.setVisibility(View.GONE);
			UndoBarController.show(HealthPaperDetailActivity.this, Constant.CHECK_NETCONNECTION, 1);
		}
	}

	@Override
	public void onClick(View v)
	{
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		App.getIns().remove(HealthPaperDetailActivity.this);
	}

	@Override
	public void onPause()
	{
		super.onPause();

		// StatService gets one call here and a matching one in onResume, tracking time on this
		// screen.
		StatService.onPause(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		StatService.onResume(this);
	}
}
