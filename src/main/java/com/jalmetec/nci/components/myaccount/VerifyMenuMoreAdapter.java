/*
 * Lists every entry of VerifyMenuMore's moreMenus with its name and icon, showing a choose mark on
 * entries already present in the menu's selected menuItems. Rows are inflated once and reused
 * through a MenuItemHolder kept in the view tag.
 */
package com.jalmetec.nci.components.myaccount;

import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.AppConfig;

class VerifyMenuMoreAdapter extends BaseAdapter {

	final VerifyMenuMore menu;

	VerifyMenuMoreAdapter(VerifyMenuMore menu) {
		this.menu = menu;
	}

	@Override
	public int getCount() {
		return menu.moreMenus.size();
	}

	/**
	 * getItem returns the index rather than the menu entry, as getItemId does.
	 */
	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MenuItemHolder holder;

		// A recycled row keeps its background and arrow bitmap, so only the per-item fields below
		// are rebound.
		if (convertView == null) {
			holder = new MenuItemHolder();
			convertView = LayoutInflater.from(menu.hostActivity).inflate(R.layout.menu_item, null);
			holder.container = (RelativeLayout) convertView
					.findViewById(R.id.menu_background);
			holder.container.setBackgroundDrawable(new BitmapDrawable(menu.getResources(),
					BitmapCache.getSoftBitmap(menu.hostActivity,
							R.drawable.global_background_bar_grey).get()));
			holder.icon = (ImageView) convertView
					.findViewById(R.id.menu_icon);
			holder.label = (TextView) convertView
					.findViewById(R.id.menu_title);
			holder.arrow = (ImageView) convertView
					.findViewById(R.id.menu_check_mark);
			holder.arrow.setImageBitmap(BitmapCache.getSoftBitmap(
					menu.hostActivity, R.drawable.choose_icon).get());
			convertView.setTag(holder);
		} else {
			holder = (MenuItemHolder) convertView.getTag();
		}

		// Membership is tested by text. The entry's JSON form must occur verbatim inside the
		// serialized menuItems, so an item counts as chosen only when its serialized fields match
		// exactly.
		if (menu.menuItems.toJSONString().contains(JSON.toJSON(menu.moreMenus.get(position)).toString())) {
			holder.arrow.setVisibility(View.VISIBLE);
		} else {
			holder.arrow.setVisibility(View.INVISIBLE);
		}

		holder.label.setText(menu.moreMenus.get(position).getModuleName());

		final String iconName = menu.moreMenus.get(position).getIconName();
		holder.icon.setTag(iconName);
		// The icon URL is built the same way as in VerifyMenuAdapter, with the configured prefix
		// followed by the icon name.
		String url = AppConfig.imageDownloadUrl + iconName;
		menu.imageLoader.loadImage(url, holder.icon, AppConfig.iconDrawableId);
		return convertView;
	}
}
