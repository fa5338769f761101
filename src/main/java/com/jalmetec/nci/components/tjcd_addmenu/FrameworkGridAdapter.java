/*
 * Adapts a list of Framework modules to rows that show a thumbnail loaded by URL, the module name,
 * a check icon when hasSubMenu is "1", and a grey background with a selected icon when the module
 * already appears in Addmenu's stored menu. Rows are recycled through a MenuItemHolder kept in the
 * tag. MenuItemClickListener reads that holder to tell whether a row is already chosen.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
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
import com.jalmetec.nci.framework.Framework;

import java.lang.ref.WeakReference;
import java.util.List;

class FrameworkGridAdapter extends BaseAdapter {

	private List<Framework> frameworks;

	final Addmenu addmenu;
	
	/**
	 * A weak reference to the host activity, used for inflating rows and for bitmap lookups.
	 */
	private WeakReference<FragmentActivity> activityRef;

	public FrameworkGridAdapter(Addmenu addmenu, FragmentActivity activity,
			List<Framework> frameworks) {
		this.addmenu = addmenu;
		this.frameworks = frameworks;
		activityRef = new WeakReference<FragmentActivity>(activity);
	}

	@Override
	public int getCount() {
		return frameworks.size();
	}

	@Override
	public Object getItem(int position) {
		return frameworks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MenuItemHolder holder = null;
		if (convertView == null) {
			holder = new MenuItemHolder(addmenu);
			convertView = LayoutInflater.from(activityRef.get()).inflate(
					R.layout.tjcd_addmenu_menu_item, null);

			holder.itemRoot = (RelativeLayout) convertView
					.findViewById(R.id.frl_gv_item_root);
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.frl_item_thumb_img);
			holder.checkIcon = (ImageView) convertView
					.findViewById(R.id.check_icon);

			// The check image never depends on position, so it is set once per inflated row; only
			// its visibility varies per bind.
			Bitmap checkImg = BitmapCache.getSoftBitmap(activityRef.get(),
					R.drawable.ic_checked).get();
			// A null result triggers one more lookup of the same resource.
			if (checkImg != null) {
				holder.checkIcon.setImageBitmap(checkImg);
			} else {
				holder.checkIcon.setImageBitmap(BitmapCache.getSoftBitmap(activityRef.get(),
						R.drawable.ic_checked).get());
			}

			holder.selectedIcon = (ImageView) convertView
					.findViewById(R.id.selected_icon);

			holder.nameView = (TextView) convertView
					.findViewById(R.id.frl_item_name_tv);
			
			convertView.setTag(holder);
		} else {
			holder = (MenuItemHolder) convertView.getTag();
		}

		// The URL is the download base followed directly by the thumbnail name, with no separator
		// added. For example, a base ending in "/" and the name a.png give base + "a.png".
		String imgURL = AppConfig.imageDownloadUrl
				+ frameworks.get(position).getThumbnailName();
		String iconName = frameworks.get(position).getThumbnailName();
		// The thumb view is tagged with the icon name before the load is requested for that view.
		holder.thumbView.setTag(iconName);
		addmenu.imageLoader.loadImage(imgURL, holder.thumbView,
				AppConfig.iconDrawableId);
		holder.nameView.setText(frameworks.get(position).getModuleName());

		// hasSubMenu is compared with the string "1". Any other value, including null, hides the
		// icon while keeping its space (INVISIBLE).
		if("1".equals(frameworks.get(position).hasSubMenu)){
			holder.checkIcon.setVisibility(View.VISIBLE);
		}else{
			holder.checkIcon.setVisibility(View.INVISIBLE);
		}
		
		// Membership is tested as text: the module is serialised to JSON and searched for as a
		// substring of the whole stored array. It matches only when the stored object serialises
		// to identical text.
		if(addmenu.menuJson.toString().contains(JSON.toJSON(frameworks.get(position)).toString())){
			// Chosen rows turn grey and show the selected icon. Every other row is reset to white,
			// so a recycled row does not keep the grey.
			holder.itemRoot.setBackgroundColor(Color.parseColor("#dfdfdd"));	
			holder.selectedIcon.setVisibility(View.VISIBLE);
		}else{
			holder.itemRoot.setBackgroundColor(Color.parseColor("#ffffff"));
			holder.selectedIcon.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}
}
