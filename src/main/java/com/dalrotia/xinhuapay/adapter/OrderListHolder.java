/*
 * Caches the number, name, time, money and state TextViews of one order row, kept as the row's tag
 * along with the creating adapter.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.TextView;

class OrderListHolder {
	
	TextView orderNumberView;
	
	TextView orderNameView;
	
	TextView orderTimeView;
	
	TextView orderMoneyView;
	
	TextView orderStateView;

	final OrderListAdapter adapter;
	
	OrderListHolder(OrderListAdapter adapter) {
		this.adapter = adapter;
	}
	
}
