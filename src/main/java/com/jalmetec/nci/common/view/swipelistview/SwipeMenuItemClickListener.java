package com.jalmetec.nci.common.view.swipelistview;

public interface SwipeMenuItemClickListener {

	/** index is the item's place in the menu of the row at position. */
	boolean onMenuItemClick(int position, SwipeMenu menu, int index);
}
