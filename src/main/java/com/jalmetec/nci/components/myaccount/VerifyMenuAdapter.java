/*
 * Binds VerifyMenu's menuItems to list rows, each with a module name, a downloaded icon and a
 * remove mark. Inflated rows are reused through a VerifyMenuViewHolder stored as the view's tag.
 * The remove mark shows only while the menu is locked and the item's module id is not "99". A tap
 * on it passes the row position to RemoveMenuClickListener, which edits the shared lists and asks
 * the menu's adapter to refresh.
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

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.BitmapCache;
import com.jalmetec.nci.framework.AppConfig;

class VerifyMenuAdapter extends BaseAdapter {
	
	final VerifyMenu menu;
	
	VerifyMenuAdapter(VerifyMenu menu) {
		this.menu = menu;
	}
	
	/**
	 * This field is shared across calls and holds only the holder of the row most recently bound.
	 */
	VerifyMenuViewHolder viewHolder = null;

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated and decorated once; a recycled row reuses its holder from the
		// tag.
		if (convertView == null) {
			viewHolder = new VerifyMenuViewHolder();

			convertView = LayoutInflater.from(menu.hostActivity).inflate(
					R.layout.menu_item, null);

			viewHolder.layout = (RelativeLayout) convertView.findViewById(R.id.menu_background);
			viewHolder.layout.setBackgroundDrawable(new BitmapDrawable(menu.getResources() ,BitmapCache.getSoftBitmap(menu.hostActivity, R.drawable.global_background_bar_grey).get()));
			viewHolder.icon = (ImageView) convertView
					.findViewById(R.id.menu_icon);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.menu_title);
			viewHolder.checkMark = (ImageView) convertView.findViewById(R.id.menu_check_mark);
			viewHolder.checkMark.setImageBitmap(BitmapCache.getSoftBitmap(menu.hostActivity, R.drawable.remove_icon).get());
			
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (VerifyMenuViewHolder) convertView.getTag();
		}

		viewHolder.name.setText(menu.menuItems.get(position).getModuleName());
		
		// Module "99" never shows a remove mark, and no row shows one while the menu is unlocked.
		if(menu.menuLocked) {
			if(!"99".equals(menu.menuItems.get(position).getModuleId())) {
				viewHolder.checkMark.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkMark.setVisibility(View.INVISIBLE);
			}
		} else {
			viewHolder.checkMark.setVisibility(View.INVISIBLE);
		}

				
		final String iconName = menu.menuItems.get(position).getIconName();
		viewHolder.icon.setTag(iconName);
		String url = AppConfig.imageDownloadUrl + iconName;
		// The icon URL is the configured download prefix plus the item's icon name, and
		// AppConfig.iconDrawableId is also passed to the loader.
		menu.imageLoader.loadImage(url, viewHolder.icon, AppConfig.iconDrawableId);
		// A new listener is attached on every bind, so a recycled row removes the item it now
		// shows, not the one it was inflated for.
		viewHolder.checkMark.setOnClickListener(new RemoveMenuClickListener(this, position));

		return convertView;
	}

	@Override
	public int getCount() {
		return menu.menuItems.size();
	}

	/**
	 * This returns the position itself, not the menu item.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
