/*
 * Shows the answers for a search keyword. onCreateView binds the search button, input and result
 * list, then searches with the "searchKey" argument. Each search posts {"searchKey": keyword} as
 * getAnswerByKey to OnlineServer.faqServiceUrl, and the reply goes to a SearchAnswerCallback. The
 * dialog, searchInput, resultList, answers and searchKey fields are package-visible.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.view.MessageDialog;
import com.jalmetec.nci.components.onlineserver.OnlineServer;
import com.jalmetec.nci.components.onlineserver_auto.model.SearchAnswerEntity;
import com.jalmetec.nci.common.view.ClearEditText;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 搜索结果类
 */
public class SearchAnswerFragment extends BaseFragment {

	private View rootView;
	MessageDialog dialog;
	// 搜索按钮
	private Button searchButton;
	// 搜索输入框
	ClearEditText searchInput;
	// 搜索结果
	ListView resultList;
	// 结果集
	ArrayList<SearchAnswerEntity> answers;
	String searchKey;

	/**
	 * 加载内容
	 */
	final void searchAnswers(String keyWord, int type) {
		// type is not sent to the server; it only goes to SearchAnswerCallback. The first search,
		// made from the arguments, uses 0, and other classes in this package can call this method
		// for further searches.
		Map<String, Object> requestMap = new HashMap<String, Object>();

		requestMap.put("searchKey", keyWord);
		String json = JSON.toJSONString(requestMap);
		ServiceEngine.Request(hostActivity, null, "getAnswerByKey", json,
				new SearchAnswerCallback(this, hostActivity, type),
				OnlineServer.faqServiceUrl);
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {
		searchButton = (Button) rootView.findViewById(R.id.auto_search_button);
		searchInput = (ClearEditText) rootView
				.findViewById(R.id.auto_search_inputbox);

		searchButton.setOnClickListener(new SearchClickListener(this));

		resultList = (ListView) rootView.findViewById(R.id.auto_online_typelist);
		resultList.setOnItemClickListener(new SearchItemClickListener(this));
	}

	/**
	 * 加载参数
	 */
	private void loadArguments() {
		Bundle args = getArguments();
		searchKey = (String) args.get("searchKey");
		// Runs after initViews, so the views are bound before the first search starts.
		searchAnswers(searchKey, 0);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = View.inflate(hostActivity,
				R.layout.page_auto_online_searchanswer, null);

		// 初始化Views
		initViews();
		// 加载内容
		loadArguments();
		return rootView;
	}

}
