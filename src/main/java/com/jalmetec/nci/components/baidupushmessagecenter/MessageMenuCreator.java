/*
 * Gives every reminder row the same single delete button, so a click on its menu always reports
 * index 0.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.jalmetec.nci.common.view.swipelistview.SwipeMenu;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuCreator;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuItem;

/**
 * Each reminder row swipes open to one item, delete (menu index 0).
 */
class MessageMenuCreator implements SwipeMenuCreator {

	final MessageCenterFragment fragment;

	MessageMenuCreator(MessageCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void create(SwipeMenu menu) {
		SwipeMenuItem deleteItem = new SwipeMenuItem(fragment.hostActivity);
		deleteItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
		// Converts 90 dp to pixels, because SwipeMenuItem widths are in pixels.
		deleteItem.setWidth(fragment.dipToPx(90));
		deleteItem.setTitle("删除");
		// Read as sp when the list builds the button.
		deleteItem.setTitleSize(18);
		deleteItem.setTitleColor(Color.WHITE);
		menu.addMenuItem(deleteItem);
	}
}
