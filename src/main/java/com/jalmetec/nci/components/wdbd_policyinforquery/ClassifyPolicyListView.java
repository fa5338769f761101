/*
 * Shows one set of ClassifyPolicyBean policies in a ListView, with a header stating how many are
 * linked. It also hands the adapter a click position saved in SharedPreferences. The position is
 * read on view creation and cleared on detach, so it lasts only while the fragment stays attached.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import com.jalmetec.nci.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class ClassifyPolicyListView extends BaseFragment {

	private static String TAG = "ClassifyPolicyListView";

	private ListView listView;

	private WebView webView;
	private LinearLayout webContainer;
	private WebSettings webSettings;
	private String cachePath;

	private View rootView;
	private View headerView;

	MessageDialog dialog;

	private String selectPositon = null;

	PolicyListAdapter listAdapter;

	SharedPreferences preferences;

	private String available = null;
	
	List<ClassifyPolicyBean> policies;
	
	Handler handler;
	
	public ClassifyPolicyListView(List<ClassifyPolicyBean> policylist) {
		// Copies the given list into a new ArrayList, so later additions or removals in the
		// caller's list do not change this one.
		this.policies = new ArrayList<ClassifyPolicyBean>(policylist);
	}

	public ClassifyPolicyListView() {
		this.policies = new ArrayList<ClassifyPolicyBean>();
	}


	@SuppressLint("InflateParams")
	private void initHeaderWebView(){
		// The header's WebView gets storage and app-cache settings but is hidden, so only the
		// count text shows; for example, three policies read 目前已关联3张保单. available must be set
		// first, or the text reads null.
		headerView = LayoutInflater.from(hostActivity).inflate(
				R.layout.c_view_policylistview_head, null);
		webView  = (WebView) headerView.findViewById(R.id.webview);
		webContainer = (LinearLayout) headerView.findViewById(R.id.head_pager);
		webSettings = webView.getSettings();
		webSettings.setDomStorageEnabled(true);
		webSettings.setAppCacheMaxSize(8 * 1024 * 1024);
		cachePath = hostActivity.getDir("cache", Context.MODE_PRIVATE).getPath();
		webSettings.setAppCachePath(cachePath);
		// 设置允许访问文件数据
		webSettings.setAllowFileAccess(true);
		// 设置启用缓存
		webSettings.setAppCacheEnabled(true);
		// 设置缓存模式
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		webView.setWebChromeClient(new AppCacheChromeClient(this));
		webView.setVisibility(View.GONE);
		TextView policyCountText = (TextView) headerView.findViewById(R.id.haspolicy);
		policyCountText.setVisibility(View.VISIBLE);
		policyCountText.setText("目前已关联" + available + "张保单");
		// Older Android versions require the header to be added before setAdapter, and
		// onCreateView calls this method before setting the adapter.
		listView.addHeaderView(headerView);
	}
	
	private void initList(String size) {
		rootView.findViewById(R.id.view_loading).setVisibility(View.GONE);
		listView.setOnItemClickListener(new PolicyItemClickListener(this));
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reads the saved click position for PolicyListAdapter; the value is null when none is
		// stored.
		preferences = hostActivity.getSharedPreferences("position_click", Context.MODE_PRIVATE);
		selectPositon = preferences.getString("position_click_po", null);
		rootView = inflater.inflate(R.layout.wdbd_classify_policylistview, null);
		listView = (ListView) rootView.findViewById(R.id.policyListView);
		init(rootView, "我的保单");
		available = "" + policies.size();
		initHeaderWebView();
		listAdapter = new PolicyListAdapter(this, hostActivity,selectPositon);
		listView.setAdapter(listAdapter);
		webContainer.setVisibility(View.VISIBLE);
		initList(available);
		return rootView;
	}


	@Override
	public void onDetach() {
		super.onDetach();
		System.out.println("onDetach:onDetach");
		// Storing null removes the key, so the next onCreateView reads null; commit writes the
		// change synchronously.
		preferences.edit().putString("position_click_po", null).commit();
	}

}
