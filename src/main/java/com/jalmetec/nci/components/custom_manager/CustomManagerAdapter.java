/*
 * List adapter that turns each CustomManagerBean into a card row for CustomManagerList. It stores
 * the list reference it was given, so edits made to that list in place show up after
 * notifyDataSetChanged. getView reuses a recycled row through the CustomManagerViewHolder kept in
 * its tag. It then fills the background, the sex icon, the name, the number and the phone, and
 * attaches a click listener for that position.
 */
package com.jalmetec.nci.components.custom_manager;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;

import java.util.List;

public class CustomManagerAdapter extends BaseAdapter {
	
	Context context;
	
	List<CustomManagerBean> items = null;
	
	public CustomManagerAdapter(FragmentActivity activity, List<CustomManagerBean> list){
		
		context = activity;
		items = list;
		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		CustomManagerViewHolder holder = null;
		
		// A row is inflated only when no recycled view is offered; its child views are looked up
		// once and kept in the holder tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_custom_manager, null);
			holder = new CustomManagerViewHolder();
			holder.sexIcon = (ImageView) convertView.findViewById(R.id.item_custom_manager_sex);
			holder.backgroundView = (ImageView) convertView.findViewById(R.id.item_custom_manager_background);
			holder.nameView = (TextView) convertView.findViewById(R.id.item_custom_manager_name);
			holder.numberView = (TextView) convertView.findViewById(R.id.item_custom_manager_number);
			holder.phoneView = (TextView) convertView.findViewById(R.id.item_custom_manager_phone);
			
			convertView.setTag(holder);
		} else {
			holder = (CustomManagerViewHolder) convertView.getTag();
		}
		
		// The background and the icon are set on every call, so a recycled row never keeps the
		// images of the row it showed before.
		holder.backgroundView.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapCache.getSoftBitmap(context, R.drawable.order_custom_bg).get()));
		
		// Sex value "1" picks icon_top_11; any other value, including an empty string, picks
		// icon_top_9.
		if (items.get(position).getSalesmanSex().equals("1")) {
			holder.sexIcon.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapCache.getSoftBitmap(context, R.drawable.icon_top_11).get()));
		} else {
			holder.sexIcon.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapCache.getSoftBitmap(context, R.drawable.icon_top_9).get()));
		}
		
		holder.nameView.setText(items.get(position).getUserName());
		holder.numberView.setText("工号：" + items.get(position).getSalesmanNo());
		holder.phoneView.setText("电话：" + items.get(position).getSalesmanMobile());
		
		// A new listener is made on each bind so it carries the current position, not the position
		// the recycled row was first built for.
		holder.backgroundView.setOnClickListener(new CustomManagerItemClickListener(this, position));
		
		return convertView;
	}

}
