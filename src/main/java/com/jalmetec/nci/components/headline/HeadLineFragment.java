/*
 * Shows the headline titles in a list split over three tabs. setupList sorts the constructor's
 * titles by type "1", "2" or "3" into three lists and shows the first. The tab listeners swap the
 * contents of visibleTitles, the one list the adapter holds. The item click listener calls
 * loadContent, whose reply is handled by HeadLineContentCallback. In onCreateView, bindViews must
 * run before setupTabListeners and setupList before any tab click, because the listeners read the
 * fields those methods fill.
 */
package com.jalmetec.nci.components.headline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.adapter.NoticeAdapter;
import com.jalmetec.nci.bean.MoreTitle;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeadLineFragment extends BaseFragment {

	private ListView listView;
	private List<MoreTitle> titles;
	private List<Map<String, String>> contentMaps = new ArrayList();

	/**
	 * Filled by HeadLineContentCallback from the ContentInfo of a successful reply.
	 */
	Map<String, String> contentMap;
	NoticeAdapter titleAdapter;

	Button tabAllButton;
	Button tabSecondButton;
	Button tabThirdButton;
	TextView indicatorAll;
	TextView indicatorSecond;
	TextView indicatorThird;

	/**
	 * Titles sorted by type; visibleTitles holds a copy of one of the three and is the list handed
	 * to the adapter.
	 */
	List<MoreTitle> allTitles = new ArrayList();
	List<MoreTitle> secondTitles = new ArrayList();
	List<MoreTitle> thirdTitles = new ArrayList();
	List<MoreTitle> visibleTitles = new ArrayList();

	private View rootView;

	/**
	 * Leaves titles null, so onCreateView would fail in setupList; HeadLineActivity uses the list
	 * constructor instead.
	 */
	public HeadLineFragment() {

	}

	public HeadLineFragment(List<MoreTitle> titles) {
		this.titles = titles;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.horizontalscrollview, null);
		listView = (ListView) rootView.findViewById(R.id.headlinelistview);

		init(rootView, "头条");

		bindViews();
		setupList();
		setupTabListeners();

		return rootView;
	}

	/**
	 * Posts a getHeadLineContent request for one title, serialized as JSON together with the
	 * session's cid, login name and session id; the reply goes to HeadLineContentCallback.
	 */
	void loadContent(String titleId) {
		Map contentParams = new HashMap();
		contentParams.put("cid", UserSession.getInstance().getCid());
		contentParams.put("loginId", UserSession.getInstance().getUserName());
		contentParams.put("sessionId", UserSession.getInstance().getSessionId());
		contentParams.put("titleId", titleId);
		String strParamContent = JSON.toJSONString(contentParams);
		ServiceEngine.Request(hostActivity, "",
				"getHeadLineContent", strParamContent, new HeadLineContentCallback(this, hostActivity));
	}

	private void bindViews(){
		tabAllButton = (Button) rootView.findViewById(R.id.alltab);
		tabSecondButton = (Button) rootView.findViewById(R.id.secondtab);
		tabThirdButton = (Button) rootView.findViewById(R.id.thirdtab);
		indicatorAll = (TextView) rootView.findViewById(R.id.indicatorall);
		indicatorSecond = (TextView) rootView.findViewById(R.id.indicatorsecond);
		indicatorThird = (TextView) rootView.findViewById(R.id.indicatorthird);
	}

	private void setupList(){
		// A title whose type is not "1", "2" or "3" falls through all three checks and appears in
		// no tab.
		for (int i = 0; i < titles.size(); i++) {
			if (titles.get(i).getTitleType().equals("1"))
				allTitles.add(titles.get(i));
			else if (titles.get(i).getTitleType().equals("2"))
				secondTitles.add(titles.get(i));
			else if (titles.get(i).getTitleType().equals("3"))
				thirdTitles.add(titles.get(i));
		}
		// The first tab's titles are shown at start, matching what HeadLineAllTabListener
		// restores.
		visibleTitles.addAll(allTitles);
		titleAdapter = new NoticeAdapter(getActivity(), R.layout.item_list, visibleTitles);
		listView.setAdapter(titleAdapter);
		listView.setOnItemClickListener(new HeadLineItemClickListener(this));
	}

	private void setupTabListeners(){
		tabAllButton.setOnClickListener(new HeadLineAllTabListener(this));
		tabSecondButton.setOnClickListener(new HeadLineSecondTabListener(this));
		tabThirdButton.setOnClickListener(new HeadLineThirdTabListener(this));
	}

}
