/*
 * Lists an account's bound cards. The page takes a TotalInfoQueryResponse as "obj" or only an
 * "acctID"; with no response, an empty one with that id is made so the adapter always gets a
 * non-null list. The adapter is created once over queryResponse.cardList, and every onResume
 * re-queries the total-info service, with BindCardAccountInfoCallback receiving the result; the
 * add button goes to BindCardAddClickListener.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.Button;

import com.dalrotia.xinhuapay.adapter.UnbindCardAdapter;
import com.dalrotia.xinhuapay.model.TotalInfoQueryRequest;
import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;
import com.dalrotia.xinhuapay.widget.NoScrollListView;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p/>
 * <p/>
 * 功能：绑定银行卡
 */

public class BindCardPage extends RootActivity{
	NoScrollListView cardListView;
	private Button addButton;
	TotalInfoQueryResponse queryResponse;
	private int acctId;
	
	private void queryAccountInfo(){

		showProgress();
		NetworkClient.sendRequest(this, "Nfs/totalInfoQuery", "totalInfoQuery", new TotalInfoQueryRequest(acctId), new BindCardAccountInfoCallback(this, TotalInfoQueryResponse.class));

	}

	@Override
	int getLayoutId() {
		return ResourceUtil
				.getResId(this, "layout", "pay_activity_bind_card");
	}

	@Override
	void initViews() {
		titleView.setText("绑定银行卡");
		// When a response is passed in, its acctID takes the place of the "acctID" extra.
		Serializable obj = getIntent().getSerializableExtra("obj");
		if (obj != null) {
			queryResponse = (TotalInfoQueryResponse) obj;
			acctId = queryResponse.acctID;
			
		}else{
			acctId = getIntent().getIntExtra("acctID", 0);
		}

		cardListView = (NoScrollListView) findViewById(ResourceUtil.getResId(this, "id", "pay_bind_card_lv"));
		// Empty fallback so cardList and acctID are set before the adapter is built.
		if (queryResponse == null) {
			queryResponse = new TotalInfoQueryResponse();
			queryResponse.cardList = new ArrayList<>();
			queryResponse.acctID = acctId;
		}
		// The adapter receives the cardList reference and the account id.
		UnbindCardAdapter adapter = new UnbindCardAdapter(this, queryResponse.cardList, ResourceUtil.getResId(this, "layout", "pay_item_bind_card"),queryResponse.acctID);
		cardListView.setAdapter(adapter);
		addButton = (Button) findViewById(ResourceUtil.getResId(this, "id", "pay_bind_card_btnAdd"));

		addButton.setOnClickListener(new BindCardAddClickListener(this));
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Queries on every resume, including the first, so cards added elsewhere appear on return.
		queryAccountInfo();
	}
	
}
