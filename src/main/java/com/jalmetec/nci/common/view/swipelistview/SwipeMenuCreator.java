/*
 * Fills the swipe menu for a row; SwipeMenuListView calls create with a new empty menu every time
 * it builds a row.
 */
package com.jalmetec.nci.common.view.swipelistview;

public interface SwipeMenuCreator {

	void create(SwipeMenu menu);
}
