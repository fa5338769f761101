/*
 * Hosts a Cordova web view for the points system and logs the user in to it at start. onCreate
 * registers the activity in ActivityStack, sets up networking, reads the for_flag extra and sends
 * the jifenLogin request, whose callback receives this activity. makeWebView supplies the layout
 * and a SystemWebView with a custom client, and createViews styles that view.
 * registerEventReceiver listens for two local broadcast actions, and onDestroy removes that
 * receiver.
 */
package com.jalmetec.nci.components.jf_system;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.framework.AppConfig;
import com.jalmetec.nci.framework.ActivityStack;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.engine.SystemWebView;
import org.apache.cordova.engine.SystemWebViewEngine;

public class JfSystemActivity extends CordovaActivity {
	private BroadcastReceiver receiver;
	private SystemWebView webView;
	ProgressDialog progressDialog;
	boolean flag;
	private String forFlag;
	String pendingUrl;

	/**
	 * Creates the spinner dialog only once; the user cannot cancel it, so whatever shows it must
	 * also dismiss it.
	 */
	private void initProgressDialog() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("正在请求服务器...");
			progressDialog.setCancelable(false);

		}
	}

	/**
	 * Sends the stored session credentials together with forFlag, which is null when the for_flag
	 * extra is absent.
	 */
	private void loginToPoints() {
		Map<String, Object> loginParams = new HashMap<String, Object>();
		loginParams.put("loginId", UserSession.getInstance().getUserName());
		loginParams.put("sessionId", UserSession.getInstance().getSessionId());
		loginParams.put("cid", UserSession.getInstance().getCid());
		loginParams.put("password", UserSession.getInstance().getPassword());
		loginParams.put("mobile", UserSession.getInstance().getMobile());
		loginParams.put("forflag", forFlag);
		String loginParamsString = JSON.toJSONString(loginParams);
		ServiceEngine.Request(this, "", "jifenLogin", loginParamsString,
				new JifenLoginCallback(this,  this));
	}

	final void registerEventReceiver() {
		receiver = new JfEventReceiver(this);
		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("test.event");
		intentFilter.addAction("test.testPhone");
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver,
				intentFilter);
	}

	@Override
	protected void createViews() {
		// Overrides Cordova's default view setup, since makeWebView has already set the content
		// view; only the optional BackgroundColor preference and touch focus are applied here.
		if (preferences.contains("BackgroundColor")) {
			int backgroundColor = preferences.getInteger("BackgroundColor",
					Color.BLACK);
			appView.getView().setBackgroundColor(backgroundColor);
		}
		appView.getView().requestFocusFromTouch();
	}

	@Override
	protected CordovaWebView makeWebView() {
		// The layout must contain a SystemWebView with id cordovaWebView, or the cast or engine
		// creation fails.
		setContentView(R.layout.item_popupwindows);
		webView = (SystemWebView) findViewById(R.id.cordovaWebView);
		SystemWebViewEngine engine = new SystemWebViewEngine(webView);
		webView.setWebViewClient(new JfWebViewClient(this, engine));
		return new CordovaWebViewImpl(engine);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().addActivity(this);
		AppConfig.initNet(this);
		if (getIntent() != null) {
			forFlag = getIntent().getExtras().getString("for_flag");
		}
		initProgressDialog();// 初始化网页加载框
		loginToPoints();

	}

	@Override
	public void onDestroy() {
		// Unregisters the receiver stored by registerEventReceiver, undoing that registration.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
		super.onDestroy();
	}

}
