/*
 * Shows a grid of prizes fetched from the getMorePrizes service. onCreateView inflates the layout,
 * initGrid attaches an adapter and an item listener that both receive this fragment, and
 * loadPrizes sends the request with a callback that holds this fragment and the host activity.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.net.ServiceEngine;
import com.jalmetec.nci.common.session.UserSession;
import com.jalmetec.nci.framework.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GoldExchange extends BaseFragment {

	List<PrizeBean> prizes;
	ExchangePrizeAdapter adapter;
	private View rootView;
	private GridView gridView;
	String type = "exchange";

	public GoldExchange() {
	}

	private void initGrid() {
		gridView = (GridView) rootView
				.findViewById(R.id.gridView_goldExchange_more);
		// prizes is set to an empty list before the adapter is attached, so the field exists once
		// the grid is bound.
		prizes = new ArrayList<PrizeBean>();
		adapter = new ExchangePrizeAdapter(this);
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new PrizeItemClickListener(
				this));
	}

	private void loadPrizes() {
		JSONObject request = new JSONObject();
		request.put("cid", UserSession.getInstance().getCid());
		request.put("sessionId", UserSession.getInstance()
				.getSessionId());
		request.put("loginId", UserSession.getInstance()
				.getUserName());
		// Sends only the session's cid, sessionId and loginId; the reply goes to
		// ExchangePrizeListCallback.
		ServiceEngine.Request(hostActivity, "", "getMorePrizes",
				request.toJSONString(),
				new ExchangePrizeListCallback(this, hostActivity));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = LayoutInflater.from(hostActivity).inflate(
				R.layout.jbsc_gold_mall_more, null);
		init(rootView, "金币兑换更多");
		// The grid is bound before loadPrizes, so the adapter and prizes list already exist when
		// the request is sent.
		initGrid();
		loadPrizes();
		return rootView;
	}

	@Override
	protected void init(View rootView, String title) {
		super.init(rootView, title);
	}
}
