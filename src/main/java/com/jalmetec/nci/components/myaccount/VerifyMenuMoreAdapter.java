package com.jalmetec.nci.components.myaccount;

import android.graphics.Bitmap;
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

/**
 * Adapter for all available menus, one row per moreMenus entry, with an arrow on those already
 * chosen.
 */
class VerifyMenuMoreAdapter extends BaseAdapter {

	final VerifyMenuMore menu;

	VerifyMenuMoreAdapter(VerifyMenuMore menu) {
		this.menu = menu;
	}

	@Override
	public int getCount() {
		return menu.moreMenus.size();
	}

	@Override
	public Object getItem(int i) {
		return i;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}
	
	/**
	 * Background and arrow bitmaps are set only on first inflation. Recycled rows only get a new
	 * label, arrow state and icon.
	 */
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {

		MenuItemHolder localMenuItemHolder;

		if (view == null) {
			localMenuItemHolder = new MenuItemHolder();
			view = LayoutInflater.from(menu.hostActivity).inflate(R.layout.menu_item, null);
			localMenuItemHolder.container = (RelativeLayout) view
					.findViewById(R.id.menu_background);
			localMenuItemHolder.container.setBackgroundDrawable(new BitmapDrawable(menu.getResources(),
					(Bitmap) BitmapCache.getSoftBitmap(menu.hostActivity,
							R.drawable.global_background_bar_grey).get()));
			localMenuItemHolder.icon = (ImageView) view
					.findViewById(R.id.menu_icon);
			localMenuItemHolder.label = (TextView) view
					.findViewById(R.id.menu_title);
			localMenuItemHolder.arrow = (ImageView) view
					.findViewById(R.id.menu_check_mark);
			localMenuItemHolder.arrow.setImageBitmap(BitmapCache.getSoftBitmap(
					menu.hostActivity, R.drawable.choose_icon).get());
			view.setTag(localMenuItemHolder);
		} else {
			localMenuItemHolder = (MenuItemHolder) view.getTag();
		}

		// An item counts as chosen when its JSON text occurs inside the JSON of menuItems, so both
		// must serialize the same fields in the same order. For example, {"a":1} is found in
		// [{"a":1}] but not in [{"a":1,"b":2}].
		if (menu.menuItems.toJSONString().contains(JSON.toJSON(menu.moreMenus.get(i)).toString())) {
			localMenuItemHolder.arrow.setVisibility(View.VISIBLE);
		} else {
			localMenuItemHolder.arrow.setVisibility(View.INVISIBLE);
		}

		localMenuItemHolder.label.setText(menu.moreMenus.get(i).getModuleName());

		final String iconName = menu.moreMenus.get(i).getIconName();
		localMenuItemHolder.icon.setTag(iconName);
		String url = AppConfig.imageDownloadUrl + iconName;
		menu.imageLoader.loadImage(url, localMenuItemHolder.icon, AppConfig.iconDrawableId);
		return view;
	}
}
