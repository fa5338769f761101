package com.jalmetec.nci.components.baidupushmessagecenter;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped reminder is marked as read; its callback then shows it.
 */
class ReminderItemClickListener implements AdapterView.OnItemClickListener {

	final MessageCenterFragment fragment;

	ReminderItemClickListener(MessageCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.updateFailInfo(position);
	}
}
