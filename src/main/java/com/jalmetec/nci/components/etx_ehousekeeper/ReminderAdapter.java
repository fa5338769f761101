/*
 * Turns a list of memo items into rows. Each row shows an icon picked by the item's info flag and
 * the item's info text.
 */
package com.jalmetec.nci.components.etx_ehousekeeper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.ArrayList;

public class ReminderAdapter extends BaseAdapter {

	private Context context;
	private ArrayList<MemoItem> reminders;
	private TextView textView;
	private ImageView iconView;
	private MemoItem currentItem;

	
	public ReminderAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null or empty list gives a count of 0.
		return (reminders != null && reminders.size() > 0) ? reminders.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Without data, it returns the position number itself instead of an item.
		return (reminders != null && reminders.size() > 0) ? reminders.get(position) : position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call, and convertView is never reused.
		View container = LayoutInflater.from(context).inflate(R.layout.mcalendar_todolist_item_layout, null);
		iconView = (ImageView) container.findViewById(R.id.reminder_item_icon);
		textView = (TextView) container.findViewById(R.id.reminder_item_text);

		if (reminders != null && reminders.size() > 0) {
			currentItem = reminders.get(position);
			// Flags 1 and 2 share an icon. A flag other than 1 to 5 leaves the icon without a
			// background.
			if (currentItem.getInfoFlag().equals("1")) {
				iconView.setBackgroundResource(R.drawable.birthday_takeout);
			} else if (currentItem.getInfoFlag().equals("2")) {
				iconView.setBackgroundResource(R.drawable.birthday_takeout);
			} else if (currentItem.getInfoFlag().equals("3")) {
				iconView.setBackgroundResource(R.drawable.hongxingdashibgjia);
			} else if (currentItem.getInfoFlag().equals("4")) {
				iconView.setBackgroundResource(R.drawable.remind_calendar);
			} else if (currentItem.getInfoFlag().equals("5")) {
				iconView.setBackgroundResource(R.drawable.kefuxiaozhushou);
			}
			textView.setText(currentItem.getInfo());
		} else {
			textView.setText("没有重要提醒!!");
			return textView;
		}
		return container;
	}
	
	/**
	 * Only stores the list reference; a shown list redraws only after notifyDataSetChanged.
	 */
	public void setData(ArrayList<MemoItem> reminders) {
		this.reminders = reminders;
	}
}
