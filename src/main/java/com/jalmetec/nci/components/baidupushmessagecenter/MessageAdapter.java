/*
 * List adapter that reads straight from the center's messages list, so the rows follow changes
 * made there once the adapter is notified or replaced. Rows are inflated once and reused through a
 * holder kept in the view tag. Each row shows the title, the content and a shortened time.
 */
package com.jalmetec.nci.components.baidupushmessagecenter;

import com.jalmetec.nci.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class MessageAdapter extends BaseAdapter
{
final BaidupushMessageCenter center;

MessageAdapter(BaidupushMessageCenter center) {
	this.center = center;
}

public int getCount()
{
	return this.center.messages.size();
}

public Object getItem(int position)
{
	return this.center.messages.get(position);
}

public long getItemId(int position)
{
	return position;
}

public View getView(int position, View convertView, ViewGroup parent)
{
	MessageViewHolder holder;
	// Only new rows are inflated and looked up, while recycled rows reuse the holder stored in
	// their tag.
	if (convertView == null)
	{
		convertView = LayoutInflater.from(this.center.hostActivity).inflate(
				R.layout.baidupushmessagecenter_listview_item, null);
		holder = new MessageViewHolder(this.center);
		holder.content = ((TextView)convertView
				.findViewById(R.id.message_content));
		holder.time = ((TextView)convertView
				.findViewById(R.id.message_time));
		holder.title = ((TextView)convertView
				.findViewById(R.id.message_title));
		convertView.setTag(holder);
	}
	else
	{
		holder = (MessageViewHolder)convertView
				.getTag();
	}
	// Every field is set on every call, so a recycled row never keeps text from the message it
	// showed before.
	holder.content
			.setText(this.center.messages.get(position)
					.getContent());
	holder.title
			.setText(this.center.messages.get(position)
					.getTitle());
	String time = this.center.messages.get(position)
			.getTime();
	// show only the part before the last space
	holder.time.setText(time.substring(0, time.lastIndexOf(" ")));
	return convertView;
}
}
