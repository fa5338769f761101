/*
 * Adapter that turns FastLoans.menuItems into menu_item rows and reuses inflated rows through a
 * ViewHolder stored in the view tag. Each bind sets divider and corner visibility from the row's
 * place in the list. It also fills the name and subtitle from the module, decides badge visibility
 * from the badge's current text, and starts an icon load through the fragment's cacheManager.
 */
package com.jalmetec.nci.components.ksd_fastloans;

import android.graphics.BitmapFactory;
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

class MenuAdapter extends BaseAdapter {

	final FastLoans fragment;

	MenuAdapter(FastLoans fastLoans) {
		fragment = fastLoans;
	}

	@Override
	public int getCount() {
		return this.fragment.menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the module; the modules stay in menuItems.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder(this.fragment);

			LayoutInflater inflater = LayoutInflater
					.from(this.fragment.hostActivity);
			convertView = inflater.inflate(R.layout.menu_item, null);

			viewHolder.topDivider = convertView
					.findViewById(R.id.menu_item_top_divider);
			viewHolder.bottomCorner = convertView
					.findViewById(R.id.menu_item_bottom_corner);
			viewHolder.middleDivider = convertView
					.findViewById(R.id.middle_divider);
			viewHolder.icon = ((ImageView) convertView
					.findViewById(R.id.menu_item_icon));

			viewHolder.icon = ((ImageView) convertView
					.findViewById(R.id.menu_item_icon));

			// Every icon gets the width and height reported for icon_about_us, so all rows share
			// one icon box whatever size the downloaded image has.
			BitmapFactory.Options options = BitmapCache.getImageOption(
					this.fragment.hostActivity, R.drawable.icon_about_us);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					options.outWidth, options.outHeight);

			viewHolder.icon.setLayoutParams(params);
			viewHolder.nameText = ((TextView) convertView
					.findViewById(R.id.menu_item_name));
			viewHolder.badgeText = ((TextView) convertView
					.findViewById(R.id.menu_item_badge));
			viewHolder.subtitleText = ((TextView) convertView
					.findViewById(R.id.menu_item_subtitle));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// With three modules, row 0 shows the top divider and a middle divider, row 1 shows only
		// the middle divider, and row 2 shows the bottom corner with no middle divider.
		if (position == 0) {
			viewHolder.topDivider.setVisibility(View.VISIBLE);
		} else {
			viewHolder.topDivider.setVisibility(View.GONE);
		}

		if (position == this.fragment.menuItems.size() - 1) {
			viewHolder.bottomCorner.setVisibility(View.VISIBLE);
			viewHolder.middleDivider.setVisibility(View.GONE);
		} else {
			viewHolder.bottomCorner.setVisibility(View.GONE);
			viewHolder.middleDivider.setVisibility(View.VISIBLE);
		}

		viewHolder.middleDivider.getBackground().setAlpha(150);

		viewHolder.nameText
				.setText(this.fragment.menuItems.get(position).getModuleName());

		// The adapter never writes badge text, so the badge appears only if the layout's text
		// parses to a positive integer. Empty text hides it with INVISIBLE, which keeps its space,
		// and non-numeric text makes parseInt throw.
		if (!("".equals(viewHolder.badgeText.getText().toString()))
				&& Integer.parseInt(viewHolder.badgeText.getText().toString()) > 0) {
			viewHolder.badgeText.setVisibility(View.VISIBLE);
		} else {
			viewHolder.badgeText.setVisibility(View.INVISIBLE);
		}

		viewHolder.subtitleText.setText(this.fragment.menuItems.get(position)
				.getSubModuleName());

		// An empty subtitle is set to GONE, so it takes no space in the row.
		if (!("".equals(viewHolder.subtitleText.getText().toString()))) {
			viewHolder.subtitleText.setVisibility(View.VISIBLE);
		} else {
			viewHolder.subtitleText.setVisibility(View.GONE);
		}

		String iconName = this.fragment.menuItems.get(position)
				.getThumbnailName();
		viewHolder.icon.setTag(iconName);
		// The URL is the configured download prefix followed by the thumbnail name.
		String iconUrl = AppConfig.imageDownloadUrl + iconName;

		this.fragment.cacheManager.loadImage(iconUrl, viewHolder.icon,
				AppConfig.iconDrawableId);

		return convertView;
	}
}
