/*
 * Plain holder of one policy row's text views and detail button, plus the PolicyListView it
 * belongs to; it has no behaviour of its own.
 */
package com.jalmetec.nci.common.view;

import android.widget.Button;
import android.widget.TextView;

class PolicyListViewHolder {
	
	final PolicyListView listView;
	
	PolicyListViewHolder(final PolicyListView listView) {
		this.listView = listView;
	}
	
	TextView nameText;
	TextView riskNameText;
	TextView effectDateText;
	TextView administrationText;
	TextView contNoText;
	Button detailButton;
}
