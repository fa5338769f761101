/*
 * Binds goldExchange.prizes to rows that show an icon, name, gold cost and remaining count. It
 * reads the field on every call, so a list replaced by ExchangePrizeListCallback shows after
 * notifyDataSetChanged. Unlike DailyTaskAdapter, each getView inflates a new row and does not use
 * convertView.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jalmetec.nci.R;

class ExchangePrizeAdapter extends BaseAdapter {
	
	final GoldExchange goldExchange;
	
	ExchangePrizeAdapter(GoldExchange goldExchange) {
	    super();
	    this.goldExchange = goldExchange;
	}

	@Override
	public int getCount() {
		return goldExchange.prizes.size();
	}

	@Override
	public Object getItem(int position) {
		return goldExchange.prizes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is never reused, so every bound row costs one inflate and four view lookups.
		View rowView = LayoutInflater.from(goldExchange.hostActivity).inflate(
				R.layout.gold_exchange_lottery_item, null);
		ImageView iconView = (ImageView) rowView
				.findViewById(R.id.lottery_item_icon);
		TextView nameView = (TextView) rowView
				.findViewById(R.id.lottery_item_name);
		TextView goldView = (TextView) rowView
				.findViewById(R.id.lottery_item_gold_number);
		TextView numView = (TextView) rowView
				.findViewById(R.id.lottery_item_left_number);
		
		PrizeBean data = goldExchange.prizes.get(position);
		
		nameView.setText(data.getPrizeName());
		// goldNum and remainingNum are strings joined as-is: remainingNum "3" gives the fixed
		// prefix, then "3", then the fixed suffix.
		goldView.setText(data.getGoldNum() + "金币");
		numView.setText("剩余" + data.getRemainingNum() + "件");
		// A null pictureUrl skips Glide, and the icon keeps whatever the layout gives it. Glide is
		// bound to the application context, not the activity.
		if (data.getPictureUrl() != null) {
			Glide.with(goldExchange.hostActivity.getApplicationContext()).load(data.getPictureUrl()).into(iconView);
		}
		return rowView;
	}

}
