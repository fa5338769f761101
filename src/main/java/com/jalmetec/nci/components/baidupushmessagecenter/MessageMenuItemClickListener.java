/*
 * Sends every swipe-menu click to deleteReminder with the row's position. The index is ignored,
 * since MessageMenuCreator puts only the delete button in each menu.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import com.jalmetec.nci.common.view.swipelistview.SwipeMenu;
import com.jalmetec.nci.common.view.swipelistview.SwipeMenuItemClickListener;

class MessageMenuItemClickListener implements SwipeMenuItemClickListener {

	final MessageCenterFragment fragment;

	MessageMenuItemClickListener(MessageCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
		fragment.deleteReminder(position);
		return false;
	}
}
