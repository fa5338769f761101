/*
 * Lists the account's income and expense records. On opening it sends one transQuery over a fixed
 * date range. showOrderList binds transQueryResponse.merOrderList to the list view using the
 * pay_item_order row layout. Because showOrderList reads the transQueryResponse field, it must run
 * only after that field has been filled, which this class does not do itself.
 */
package com.dalrotia.xinhuapay.ui;

import android.widget.AdapterView;
import android.widget.ListView;

import com.dalrotia.xinhuapay.adapter.OrderListAdapter;
import com.dalrotia.xinhuapay.model.TransQueryRequest;
import com.dalrotia.xinhuapay.model.TransQueryResponse;
import com.dalrotia.xinhuapay.net.NetworkClient;
import com.dalrotia.xinhuapay.util.ResourceUtil;

public class OrderPayListPage extends RootActivity {
	private ListView orderListView;
	private int acctId;
	private int orderState;
	TransQueryResponse transQueryResponse;

	/**
	 * One listener instance is created with the page and attached again each time showOrderList
	 * runs.
	 */
	AdapterView.OnItemClickListener itemClickListener = new OrderItemClickListener(this);

	@Override
	int getLayoutId() {
		return ResourceUtil.getResId(this, "layout", "pay_activity_order_pay_list");
	}

	@Override
	void initViews() {
		orderState = getIntent().getIntExtra("orderState", 0);
		acctId = getIntent().getIntExtra("acctID", 0);
		titleView.setText("收支明细");
		orderListView = (ListView) findViewById(ResourceUtil.getResId(this, "id", "pay_all_order_lv"));
		queryTransactions();
	}

	private void queryTransactions() {
		showProgress();
		TransQueryRequest request = new TransQueryRequest();
		request.acctID = acctId;
		// fixed date range wide enough to cover all transactions
		request.beginDate = "19701010";
		request.endDate = "21001212";
		NetworkClient.sendRequest(this, "Nfs/transQuery", "transQuery",
				request, new TransQueryCallback(this, TransQueryResponse.class));
	}

	final void showOrderList() {
		// A new adapter is created on each call, so calling this again replaces the whole list.
		orderListView.setAdapter(new OrderListAdapter(this, transQueryResponse.merOrderList, ResourceUtil.getResId(this, "layout", "pay_item_order")));
		orderListView.setOnItemClickListener(itemClickListener);
	}
}
