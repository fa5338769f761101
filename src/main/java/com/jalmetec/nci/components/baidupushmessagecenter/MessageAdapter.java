package com.jalmetec.nci.components.baidupushmessagecenter;

import com.jalmetec.nci.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Shows center.messages directly, with positions starting at 0 and no header offset.
 */
class MessageAdapter extends BaseAdapter
{
final BaidupushMessageCenter center;

MessageAdapter(BaidupushMessageCenter paramBaidupushMessageCenter) {
	this.center = paramBaidupushMessageCenter;
}

public int getCount()
{
	return this.center.messages.size();
}

public Object getItem(int paramInt)
{
	return this.center.messages.get(paramInt);
}

public long getItemId(int paramInt)
{
	// The item id is simply the position.
	return paramInt;
}

public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
{
	MessageViewHolder localMessageViewHolder;
	if (paramView == null)
	{
		paramView = LayoutInflater.from(this.center.hostActivity).inflate(
				R.layout.baidupushmessagecenter_listview_item, null);
		localMessageViewHolder = new MessageViewHolder(this.center);
		localMessageViewHolder.content = ((TextView)paramView
				.findViewById(R.id.message_content));
		localMessageViewHolder.time = ((TextView)paramView
				.findViewById(R.id.message_time));
		localMessageViewHolder.title = ((TextView)paramView
				.findViewById(R.id.message_title));
		// Stored as the tag so a recycled view reuses the views found above.
		paramView.setTag(localMessageViewHolder);
	}
	else
	{
		localMessageViewHolder = (MessageViewHolder)paramView
				.getTag();
	}
	localMessageViewHolder.content
			.setText(((PushMessage)this.center.messages.get(paramInt))
					.getContent());
	localMessageViewHolder.title
			.setText(((PushMessage)this.center.messages.get(paramInt))
					.getTitle());
	String str1 = ((PushMessage)this.center.messages.get(paramInt))
			.getTime();
	// show only the part before the last space
	String str2 = str1.substring(0, str1.lastIndexOf(" "));
	localMessageViewHolder.time.setText(str2);
	return paramView;
}
}
