/*
 * Adapter that shows ListAssistant.menuItems as menu_item rows, reusing rows through a ViewHolder
 * kept in the view tag. Each bind sets the dividers from the row's place, fills the name and
 * subtitle, decides badge visibility from the badge's current text, and loads the thumbnail
 * through the fragment's imageLoader.
 */
package com.jalmetec.nci.components.listassistant;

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

	final ListAssistant fragment;

	MenuAdapter(ListAssistant argListAssistant) {
		fragment = argListAssistant;
	}

	@Override
	public int getCount() {
		return fragment.menuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return Integer.valueOf(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertview, ViewGroup parent) {
		ViewHolder holder = null;
		View result = convertview;

		if ((convertview == null)) {
			holder = new ViewHolder(fragment);

			LayoutInflater inflater = LayoutInflater.from(fragment.hostActivity);
			result = inflater.inflate(R.layout.menu_item, null);

			holder.topDivider = result.findViewById(R.id.menu_item_top_divider);
			holder.bottomCorner = result.findViewById(R.id.menu_item_bottom_corner);
			holder.middleDivider = result.findViewById(R.id.middle_divider);
			holder.icon = ((ImageView) result.findViewById(R.id.menu_item_icon));

			// The icon box is sized to the dimensions reported for icon_about_us and is the same
			// for every row.
			BitmapFactory.Options options = BitmapCache.getImageOption(fragment.hostActivity, R.drawable.icon_about_us);

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(options.outWidth, options.outHeight);

			holder.icon.setLayoutParams(params);
			holder.nameText = ((TextView) result.findViewById(R.id.menu_item_name));
			holder.badgeText = ((TextView) result.findViewById(R.id.menu_item_badge));
			holder.subtitleText = ((TextView) result.findViewById(R.id.menu_item_subtitle));
			result.setTag(holder);
		} else {
			holder = (ViewHolder) result.getTag();
		}

		if (position == 0) {
			holder.topDivider.setVisibility(View.VISIBLE);
		} else {
			holder.topDivider.setVisibility(View.GONE);
		}

		// The last row, for example position 4 of five items, shows the bottom corner and hides
		// the middle divider; every other row does the reverse.
		if (position == fragment.menuItems.size() - 1) {
			holder.bottomCorner.setVisibility(View.VISIBLE);
			holder.middleDivider.setVisibility(View.GONE);
		} else {
			holder.bottomCorner.setVisibility(View.GONE);
			holder.middleDivider.setVisibility(View.VISIBLE);
		}

		holder.middleDivider.getBackground().setAlpha(150);

		holder.nameText.setText(fragment.menuItems.get(position).getModuleName());

		// Badge text is never set here, so the badge shows only if the layout text parses to a
		// positive integer. Empty text hides it but keeps its space, and non-numeric text makes
		// parseInt throw.
		if ((!("".equals(holder.badgeText.getText().toString())))
				&& (Integer.parseInt(holder.badgeText.getText().toString()) > 0)) {
			holder.badgeText.setVisibility(View.VISIBLE);
		} else {
			holder.badgeText.setVisibility(View.INVISIBLE);
		}

		holder.subtitleText.setText(fragment.menuItems.get(position).getSubModuleName());

		// An empty subtitle is set to GONE and takes no space.
		if (!("".equals(holder.subtitleText.getText().toString()))) {
			holder.subtitleText.setVisibility(View.VISIBLE);
		} else {
			holder.subtitleText.setVisibility(View.GONE);
		}

		String iconName = fragment.menuItems.get(position).getThumbnailName();

		// The URL is the configured download prefix followed by the thumbnail name.
		String iconUrl = AppConfig.imageDownloadUrl + iconName;

		fragment.imageLoader.loadImage(iconUrl, holder.icon, AppConfig.iconDrawableId);

		return result;
	}
}
