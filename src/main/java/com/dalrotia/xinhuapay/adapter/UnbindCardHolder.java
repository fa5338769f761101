/*
 * Caches the icon, label, unbind button and default marker of one card row, stored as the row's
 * tag with the adapter that made it.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class UnbindCardHolder {

	ImageView icon;
	
	TextView numberView;
	
	Button unbindButton;
	
	TextView isDefaultView;

	final UnbindCardAdapter adapter;
	
	UnbindCardHolder(UnbindCardAdapter adapter) {
		this.adapter = adapter;
	}

	
}
