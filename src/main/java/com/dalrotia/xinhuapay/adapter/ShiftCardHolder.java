/*
 * Caches the icon, card label and default-marker views of one card row, with the adapter that
 * created it.
 */
package com.dalrotia.xinhuapay.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ShiftCardHolder {
	
	ImageView icon;
	
	TextView cardTextView;
	
	TextView defaultView;
	
	final ShiftCardAdapter adapter;

	ShiftCardHolder(ShiftCardAdapter adapter) {
		this.adapter = adapter;
	}
}
