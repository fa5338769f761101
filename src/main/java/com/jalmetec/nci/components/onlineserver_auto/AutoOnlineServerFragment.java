/*
 * Self-service home page. onCreateView inflates page_auto_online, sets the title, and parses the
 * "result" argument into a RootEntity. It then binds the search entry and type list and attaches a
 * SmartTypeAdapter built on this fragment.
 */
package com.jalmetec.nci.components.onlineserver_auto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.components.onlineserver_auto.model.RootEntity;
import com.jalmetec.nci.framework.BaseFragment;

/**
 * 自助服务类
 */
public class AutoOnlineServerFragment extends BaseFragment {

	private View rootView;

	private EditText searchInput;

	private LinearLayout searchLayout;

	private ListView listView;

	/**
	 * Package-visible parsed argument; parseResult runs before initAdapter, so it is set when the
	 * adapter is constructed.
	 */
	RootEntity result;

	/**
	 * 设置Adapter
	 */
	private void initAdapter() {
		SmartTypeAdapter adapter = new SmartTypeAdapter(this);
		listView.setAdapter(adapter);
	}

	/**
	 * 解析参数
	 */
	private void parseResult() {
		// Missing arguments throw NullPointerException, since nothing catches it here.
		String resultStr = (String) getArguments().get("result");
		result = JSON.parseObject(resultStr, RootEntity.class);
	}

	/**
	 * 初始化Views
	 */
	private void initViews() {

		// searchInput is bound but gets no listener here; only searchLayout takes clicks.
		searchInput = (EditText) rootView
				.findViewById(R.id.auto_online_search_input);

		searchLayout = (LinearLayout) rootView
				.findViewById(R.id.autoserver_search);

		listView = (ListView) rootView.findViewById(R.id.auto_online_typelist);
		// 设置点击进入搜索
		searchLayout.setOnClickListener(new OpenSearchListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = View.inflate(hostActivity, R.layout.page_auto_online, null);

		init(rootView, "我的客服");
		// 解析参数
		parseResult();
		// 初始化Views
		initViews();
		// 设置Adapter
		initAdapter();
		return rootView;
	}

}
