/*
 * Presents an array to a wheel, with each element's toString as its text.
 */
package com.jalmetec.nci.components.healthwalk;

/**
 * A wheel's items from an array, each shown as its text.
 */
public class WheelAdapter<T> implements WheelViewAdapter {

	private final T[] items;

	public WheelAdapter(T[] items) {
		this.items = items;
	}

	@Override
	public int getItemsCount() {
		return items.length;
	}

	@Override
	public String getItem(int index) {
		// Out-of-range indexes give null, which WheelView.onDraw skips.
		return index >= 0 && index < items.length ? items[index].toString() : null;
	}

	@Override
	public int getMaximumLength() {
		// An empty array gives 0.
		int max = 0;
		for (T item : items) {
			max = Math.max(max, item.toString().length());
		}
		return max;
	}
}
