/*
 * Binds bank entries from a bank list response to grid cells, each showing the bank's name and
 * icon. getView inflates a cell only when the grid has none to recycle, caches the two child views
 * in a BankCardGridHolder kept as the view's tag, then fills them from the item at that position.
 */
package com.dalrotia.xinhuapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.dalrotia.xinhuapay.model.BankListINQResponse.CardItem;
import com.dalrotia.xinhuapay.util.ResourceUtil;

import java.util.List;

public class BankCardGridAdapter extends ArrayAdapter<CardItem> {
	
	private LayoutInflater inflater;
	
	private int layoutRes;
	
	private Context context;
	
	private BitmapUtils imageLoader;

	public BankCardGridAdapter(Context context, List<CardItem> list,
			int layoutRes) {
		super(context, layoutRes, list);
		this.layoutRes = layoutRes;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.imageLoader = new BitmapUtils(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BankCardGridHolder holder;
		// Recycled cells already carry their holder in the tag, so the by-name resource lookups
		// run once per inflated cell, not on every bind.
		if (convertView == null) {
			convertView = inflater.inflate(layoutRes, parent, false);
			holder = new BankCardGridHolder(this);
			holder.icon = (ImageView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_card_gv_icon"));
			holder.titleView = (TextView) convertView.findViewById(ResourceUtil.getResId(context, "id", "pay_card_gv_title"));
			convertView.setTag(holder);
		} else {
			holder = (BankCardGridHolder) convertView.getTag();
		}
		CardItem item = getItem(position);
		holder.titleView.setText(item.bankName);
		// The one BitmapUtils made in the constructor loads bankPath into the icon for every cell.
		imageLoader.display(holder.icon, item.bankPath);
		return convertView;
	}
	
}
