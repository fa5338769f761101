/*
 * Shows each reminder as a row inflated from baidupushmessagecenter_listview_item, with its title,
 * date and content. It keeps the list it is given rather than a copy, so rows reflect that list's
 * current contents.
 */
package com.jalmetec.nci.components.baidupushmessagecenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.components.baidupushmessagecenter.bean.MessageBean;

import java.util.List;

/**
 * Rows of the reminder list: title, date and text.
 */
public class PolicyReminderAdapter extends BaseAdapter {

	private final Context context;
	private final List<MessageBean> messages;

	public PolicyReminderAdapter(Context context, List<MessageBean> messages) {
		this.context = context;
		this.messages = messages;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so an id does not identify a message apart from its place in the
		// list.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows get the parent's layout params but are not attached. Recycled rows are reused
		// as they are, and all three fields are rewritten, so no old text remains.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.baidupushmessagecenter_listview_item, parent, false);
		}
		MessageBean message = messages.get(position);
		((TextView) convertView.findViewById(R.id.message_title)).setText(message.getTitle());
		((TextView) convertView.findViewById(R.id.message_time)).setText(message.getDate());
		((TextView) convertView.findViewById(R.id.message_content)).setText(message.getContent());
		return convertView;
	}
}
