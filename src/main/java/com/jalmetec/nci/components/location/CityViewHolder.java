/*
 * Holds a row's city TextView; it is stored as the row's tag so recycled rows skip findViewById.
 */
package com.jalmetec.nci.components.location;

import android.widget.TextView;

class CityViewHolder {
	TextView nameView;
	final LocationFragment fragment;

	CityViewHolder(LocationFragment fragment) {
		this.fragment = fragment;
	}
}
