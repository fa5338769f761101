/*
 * Holds the text view of one picker row so PickerAdapter can refill a recycled row without
 * searching its layout again.
 */
package com.jalmetec.nci.components.healthwalk;

import android.widget.TextView;

/**
 * ListView项的主视图
 *
 */
class PickerViewHolder {
	public TextView nameView;
	final PickerAdapter adapter;

	PickerViewHolder(PickerAdapter adapter) {
		super();
		this.adapter = adapter;
	}
}
