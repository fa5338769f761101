/*
 * Gives ListFound's ListView one row per entry in listFound.modules, and adapter position 0 is the
 * first module after the header. getView reuses recycled rows through a ViewHolder kept in the
 * row's tag. It then sets dividers by position, the names, badge visibility and a thumbnail loaded
 * with the fragment's ImageLoader.
 */
package com.jalmetec.nci.components.listfound;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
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

class ModuleListAdapter extends BaseAdapter {

	ModuleListAdapter(ListFound listFound) {
		this.listFound = listFound;
	}

	private final ListFound listFound;

	@Override
	public int getCount() {
		return listFound.modules.size();
	}

	/**
	 * Returns the position itself, not the Framework, and ItemClickListener reads
	 * listFound.modules instead.
	 */
	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A new row inflates the layout and caches its child views in a ViewHolder, while a
		// recycled row takes its holder from the tag.
		if (convertView == null) {
			holder = new ViewHolder(listFound);

			convertView = LayoutInflater.from(listFound.hostActivity)
					.inflate(R.layout.listfound_list_item, null);

			holder.topDivider = convertView
					.findViewById(R.id.listfound_list_item_top_divider);

			holder.bottomCap = convertView
					.findViewById(R.id.listfound_list_item_bottom_cap);

			holder.divider = convertView
					.findViewById(R.id.listfound_list_item_divider);

			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.listfound_list_item_thumbnail);
			// Every thumbnail is sized to the width and height reported for the listyellow_normal
			// drawable, whatever image loads into it.
			BitmapFactory.Options options = BitmapCache.getImageOption(listFound.hostActivity, R.drawable.listyellow_normal);
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					options.outWidth, options.outHeight);
			holder.thumbnail.setLayoutParams(params);
			holder.moduleName = (TextView) convertView
					.findViewById(R.id.listfound_list_item_module_name);
			holder.badgeCount = (TextView) convertView
					.findViewById(R.id.listfound_list_item_badge_count);
			holder.subModuleName = (TextView) convertView
					.findViewById(R.id.listfound_list_item_sub_module_name);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 设置是否需要在顶部显示区域描边
		if (position == 0) {
			holder.topDivider.setVisibility(View.VISIBLE);
		} else {
			holder.topDivider.setVisibility(View.GONE);
		}
		// The last row swaps its divider for a bottom cap; with four modules, position 3 gets the
		// cap and positions 0 to 2 get the divider.
		if (position == listFound.modules.size() - 1) {
			holder.bottomCap.setVisibility(View.VISIBLE);
			holder.divider.setVisibility(View.GONE);
		} else {
			holder.bottomCap.setVisibility(View.GONE);
			holder.divider.setVisibility(View.VISIBLE);
		}

		Drawable bgAlphaTemporary = holder.divider.getBackground();
		// Alpha 150 of 255 makes the divider background partly transparent.
		bgAlphaTemporary.setAlpha(150);

		// 设置模块名称、子模块名称

		holder.moduleName.setText(listFound.modules.get(position).getModuleName());
		// 设置badge
		if (!"".equals(holder.badgeCount.getText().toString())
				&& Integer.parseInt(holder.badgeCount.getText().toString()) > 0) {
			// This branch runs only when the badge's existing text, from the layout or a recycled
			// row, parses to a positive number, since this method never writes that text.
			holder.badgeCount.setVisibility(View.VISIBLE);
		} else {
			holder.badgeCount.setVisibility(View.INVISIBLE);
		}

		holder.subModuleName.setText(listFound.modules.get(position).getSubModuleName());
		// An empty sub-module name is hidden with GONE, which frees its space, unlike the badge's
		// INVISIBLE.
		if (!"".equals(holder.subModuleName.getText().toString())) {
			holder.subModuleName.setVisibility(View.VISIBLE);
		} else {
			holder.subModuleName.setVisibility(View.GONE);
		}

		// 设置thumbnail初始值以及内容
		String imageUrlTail = listFound.modules.get(position).getThumbnailName();
		String imageUrl = AppConfig.imageDownloadUrl + imageUrlTail;
		listFound.imageLoader.loadImage(imageUrl, holder.thumbnail, AppConfig.iconDrawableId);

		return convertView;
	}
}
