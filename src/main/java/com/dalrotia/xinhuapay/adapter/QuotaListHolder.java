/*
 * Holds the label and the two limit TextViews of one quota row, kept as the row's tag.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.TextView;

class QuotaListHolder {
	
	TextView declareNumberView;
	
	TextView transLimitView;
	
	TextView dayLimitView;

	final QuotaListAdapter adapter;
	
	QuotaListHolder(QuotaListAdapter adapter) {
		this.adapter = adapter;
	}
	
}
