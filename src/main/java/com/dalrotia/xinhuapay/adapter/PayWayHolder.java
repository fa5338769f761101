/*
 * Holds the checkbox and label of one payment-source row, stored in the row's tag.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

class PayWayHolder {
	
	CheckBox checkBox;
	
	TextView labelView;
	
	final PayWayAdapter adapter;

	PayWayHolder(PayWayAdapter adapter) {
		this.adapter = adapter;
	}
	
}
