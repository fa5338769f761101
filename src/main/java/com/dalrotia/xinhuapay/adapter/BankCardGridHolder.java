/*
 * Caches one grid cell's icon and title views, plus the adapter that made it, so getView skips
 * repeated view lookups.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class BankCardGridHolder {
	
	ImageView icon;
	
	TextView titleView;
	
	final BankCardGridAdapter adapter;
	
	BankCardGridHolder(BankCardGridAdapter adapter) {
		this.adapter = adapter;
	}

}
