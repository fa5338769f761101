/*
 * Fragment that shows a product web page. It reads the "url" extra from the host activity's
 * intent, inflates its layout and finds the WebView. It then loads the address with JavaScript,
 * zoom, wide-viewport and overview-mode settings. initWebView must run before init(String),
 * because init(String) uses webView.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

public class ProductDetailFragment extends BaseFragment {
	private View rootView;
	private WebView webView;
	MessageDialog dialog;
	String url=null;
	private void initWebView(){
		webView = (WebView)rootView.findViewById(R.id.id_product_detail_webview);
	}
	public void init(String url){
		// A null or empty url returns before any settings or clients are applied, so the WebView
		// stays blank.
		if(url == null || url.length() <= 0)
			return;
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		
		System.out.println("url="+url);
		webView.loadUrl(url);
		webView.requestFocus();
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setBuiltInZoomControls(true);
		webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webView.getSettings().setLoadWithOverviewMode(true);

		// Both clients receive this fragment and are attached after loadUrl has been called.
		webView.setWebChromeClient(new JsAlertChromeClient(this));
		webView.setWebViewClient(new ProductDetailWebViewClient(this));
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_product_detail, null);
		if(hostActivity.getIntent()!=null){
			Bundle bundle = hostActivity.getIntent().getExtras();
			url = bundle.getString("url");
		}
		// This is the two-argument init inherited from the base class, separate from init(String)
		// below.
		init(rootView,"产品详情介绍");
		initWebView();
		init(url);
		return rootView;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
}
