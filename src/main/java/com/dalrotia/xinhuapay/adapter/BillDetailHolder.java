/*
 * Holds the state, date and money TextViews of one bill row, stored as that row's tag.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.TextView;

class BillDetailHolder {
	
	TextView stateView;
	
	TextView dateView;
	
	TextView moneyView;
	
	final BillDetailAdapter adapter;

	BillDetailHolder(BillDetailAdapter adapter) {
		this.adapter = adapter;
	}
	
	
}
