package com.jalmetec.nci.common.view;

/** Adapter for WheelView */
public interface WheelAdapter {

	/** @return Returns the quantity of 'wheel item' */
	public int getItemsCount();

	/** @return Returns the text of the item at the given index */
	public String getItem(int index);

	/** @return Returns the max length of text */
	public int getMaximumLength();
}
