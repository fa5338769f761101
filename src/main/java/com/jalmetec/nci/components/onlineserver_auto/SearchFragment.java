/*
 * Search entry page. onCreateView inflates page_auto_online_search, sets the title, and binds the
 * search button, input and keyword tag layout. It then requests getSearchInfo from
 * OnlineServer.faqServiceUrl with no body, and the reply goes to SearchKeyCallback. Search
 * replaces this page with a SearchAnswerFragment on the back stack. The keywords, history, dialog,
 * searchInput and keywordLayout fields are package-visible.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver.OnlineServer;
import com.jalmetec.nci.components.onlineserver_auto.model.SearchHotEntity;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.components.onlineserver_auto.view.LineWrapLayout;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */
public class SearchFragment extends BaseFragment {

	private View rootView;
	LineWrapLayout keywordLayout;
	// 搜索按钮
	private Button searchButton;

	// 搜索输入框
	ClearEditText searchInput;
	// 关键词集合
	List<SearchHotEntity> keywords;
	MessageDialog dialog;

	ArrayList<String> history;

	/**
	 * 加载内容
	 */
	private void loadSearchInfo() {
		ServiceEngine.Request(hostActivity, null, "getSearchInfo", null,
				new SearchKeyCallback(this, hostActivity),
				OnlineServer.faqServiceUrl);
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		searchButton = (Button) rootView.findViewById(R.id.auto_search_button);
		searchInput = (ClearEditText) rootView.findViewById(R.id.auto_search_inputbox);
		searchButton.setOnClickListener(new SearchButtonListener(this));
		keywordLayout = (LineWrapLayout) rootView
				.findViewById(R.id.auto_line_wrap);

		keywordLayout.setOnItemClickListener(new SearchTagClickListener(this));
	}

	/**
	 * 点击搜索
	 */
	public void Search(String keywordId) {
		// The argument is stored under "searchKey", the key SearchAnswerFragment reads and sends
		// as its search keyword, so whatever is passed here reaches the server as that keyword.
		Bundle bundle = new Bundle();
		bundle.putString("searchKey", keywordId);
		SearchAnswerFragment answerFragment = new SearchAnswerFragment();
		answerFragment.setArguments(bundle);
		// This page stays on the back stack, so going back returns to it.
		fragmentManager
				.beginTransaction()
				.replace(R.id.MainFragmentLayout, answerFragment)
				.addToBackStack("SearchAnswerFragment").commit();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(hostActivity, R.layout.page_auto_online_search, null);
		init(rootView, "我的客服");

		// 初始化Views
		initViews();
		// 加载内容
		loadSearchInfo();
		return rootView;
	}

}
