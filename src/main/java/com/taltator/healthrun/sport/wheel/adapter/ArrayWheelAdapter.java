package com.taltator.healthrun.sport.wheel.adapter;

import android.content.Context;

import com.jalmetec.nci.components.healthwalk.WheelAdapter;

/**
 * A wheel's items from an array. The wheel draws each item's text itself, so the item layouts
 * given are not inflated.
 */
public class ArrayWheelAdapter<T> extends WheelAdapter<T> {

	public ArrayWheelAdapter(Context context, T[] items) {
		super(items);
	}

	public void setItemResource(int itemResource) {
	}

	public void setItemTextResource(int itemTextResource) {
	}

	public void setEmptyItemResource(int emptyItemResource) {
	}
}
