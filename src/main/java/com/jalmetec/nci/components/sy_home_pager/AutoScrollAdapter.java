/*
 * Supplies the rows of an endless auto-scrolling text list, reading the data, itemCount, textSize
 * and context fields of a BaseAutoScrollUpTextView. With more than one item it reports a
 * near-endless count and maps every position back into the list with position modulo itemCount, so
 * scrolling never reaches an end. Each row gets a tip image chosen by the item's title and plain
 * or underlined text chosen by the item's open flag.
 */
package com.jalmetec.nci.components.sy_home_pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmetec.nci.R;

class AutoScrollAdapter extends BaseAdapter {
	
	final BaseAutoScrollUpTextView view;
	
	AutoScrollAdapter(BaseAutoScrollUpTextView view) {
		super();
		this.view = view;
	}
	
	@Override
	public int getCount() {
		int count = view.data == null ? 0 : view.data.size();
		// Example: with 3 items the count is Integer.MAX_VALUE and position 7 shows item 7 % 3 =
		// 1, while 0 or 1 item returns the real count.
		return count > 1 ? Integer.MAX_VALUE : count;
	}
	
	@Override
	public Object getItem(int position) {
		// Relies on itemCount being nonzero and matching the data size.
		return view.data.get(position % view.itemCount);
	}
	
	@Override
	public long getItemId(int position) {
		return (position % view.itemCount);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ItemHolder itemHolder;
		// Views are inflated and their children looked up once, then reused through the ItemHolder
		// stored as the tag.
		if (convertView == null) {
			itemHolder = new ItemHolder();
			convertView = LayoutInflater.from(view.context).inflate(R.layout.system_toplines_item_add, null);
			itemHolder.image = (ImageView) convertView.findViewById(R.id.tipsImage);
			itemHolder.title = (TextView) convertView.findViewById(R.id.internet_inform_txt);
			convertView.setTag(itemHolder);
		} else {
			itemHolder = (ItemHolder) convertView.getTag();
		}
		
		Object item = view.data.get(position % view.itemCount);
		// Image height comes from the view's advertisement height converted from dp to pixels.
		itemHolder.image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, view.dpToPx(view.getAdertisementHeight())));
		itemHolder.title.setTextSize(view.textSize);
		// Titles "1" to "3" pick one of three tip drawables, and any other title leaves the image
		// as it is.
		if (view.getTextTitle(item).equals("1")) {
			itemHolder.image.setImageResource(R.drawable.tip1);
		} else if (view.getTextTitle(item).equals("2")) {
			itemHolder.image.setImageResource(R.drawable.tip2);
		} else if (view.getTextTitle(item).equals("3")) {
			itemHolder.image.setImageResource(R.drawable.tip3);
		}
		
		// Open flag "0" shows the text underlined.
		if (view.getIsOpen(item).equals("0")) {
			//显示为带下划线的文本
			itemHolder.title.setText(view.getUnderlineText(view.getTextInfo(item)));
		} else {
			itemHolder.title.setText(view.getTextInfo(item));
		}
		// The listener gets the raw, unwrapped position.
		convertView.setOnClickListener(new AutoScrollItemClickListener(this, position));
		return convertView;
	}
	
}
