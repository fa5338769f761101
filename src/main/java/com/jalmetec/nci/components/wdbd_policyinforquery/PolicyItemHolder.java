/*
 * View holder for one PolicyListAdapter row. It keeps references to the row's title and value
 * texts, header and content layouts, detail button, and status, date, premium and amount views.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

class PolicyItemHolder {
	final PolicyListAdapter adapter;
	TextView titleView;
	TextView valueView;
	LinearLayout headerLayout;
	LinearLayout contentLayout;
	Button detailButton;
	TextView statusView;
	TextView dateView;
	TextView premiumView;
	TextView amountView;

	PolicyItemHolder(PolicyListAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
