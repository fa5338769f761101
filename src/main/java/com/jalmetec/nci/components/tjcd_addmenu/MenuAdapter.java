/*
 * Fills the menu grid with one cell per slot, ITEM_COUNT cells in all. Each cell shows the slot's
 * module name from menu.frameworks. Its icon comes from a local theme bitmap when
 * AppConfig.hasTheme is set, and otherwise from a remote image URL through menu.loader. In edit
 * mode (menu.modified), a badge marks every slot whose module id is not "99". Every bind attaches
 * fresh touch and long-click listeners to the icon, and these carry the tap behaviour.
 */
package com.jalmetec.nci.components.tjcd_addmenu;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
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

class MenuAdapter extends BaseAdapter{
	final Menu menu;
	MenuAdapter(Menu menu){
		this.menu = menu;
	}
	@Override
	public int getCount() {
		// The count is fixed, so each list indexed by position must hold at least ITEM_COUNT
		// entries.
		return Menu.ITEM_COUNT;
	}

	@Override
	public Object getItem(int position) {
		// Items are identified only by position; no framework object is returned.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			// Views are inflated once and reused through the ViewHolder stored in the tag, so the
			// sizing below runs only for new views.
			convertView = LayoutInflater.from(menu.getActivity()).inflate(R.layout.menu_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.module_icon); // 图标
			
			// 动态设置图标的大小
			BitmapFactory.Options opts = BitmapCache.getImageOption(
					menu.hostActivity, AppConfig.iconDrawableId2);
			// The icon box takes the width and height BitmapCache reports for the default icon
			// drawable, so loaded icons show at that size.
			RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(
					opts.outWidth, opts.outHeight);
			iconParams.setMargins(0, 10, 0, 5);

			holder.icon.setLayoutParams(iconParams);

			holder.label = (TextView) convertView.findViewById(R.id.module_label); // 名称
			holder.label.setTextSize(BitmapCache.px2dip(menu.hostActivity,90.0F));// 设置字体大小
			holder.moduleName = (TextView) convertView.findViewById(R.id.module_name); // 名称
			holder.badge = (ImageView) convertView.findViewById(R.id.module_badge); // 小红点

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Name, badge and image are reset on every call because a recycled view still shows its
		// previous slot.
		holder.moduleName.setText(menu.frameworks.get(position).getModuleName());
		// 是否显示badge
		if (menu.modified) {
			if (!"99".equals(menu.frameworks.get(position).getModuleId())) {
				holder.badge.setVisibility(View.VISIBLE);
			} else {
				holder.badge.setVisibility(View.INVISIBLE);
			}

		} else {
			holder.badge.setVisibility(View.INVISIBLE);
		}
		// Theme mode takes both icon and label from arrays indexed by position, so iconResIds and
		// themeNames must cover every slot.
		if (AppConfig.hasTheme) {
			holder.icon.setImageDrawable(new BitmapDrawable(menu.getResources(),
					BitmapCache.getSoftBitmap(menu.hostActivity,
							menu.iconResIds[position]).get()));
			holder.label.setVisibility(View.VISIBLE);
			holder.label.setText(AppConfig.themeNames.get(position));

		} else {
			String iconName = null;
			String path = null;
			holder.label.setVisibility(View.INVISIBLE);
			iconName = menu.frameworks.get(position).getIconName();

			// This tag goes on the icon itself, apart from the holder stored on convertView.
			holder.icon.setTag(iconName);

			path = AppConfig.imageDownloadUrl + iconName;
			Log.i("imag", "path==" + path);

			menu.loader.loadImage( path, // 路径
					holder.icon,// 要加载到的imageview
					AppConfig.iconDrawableId2);// 默认图片
		}

		// Fresh listeners on each bind keep the tap position in step with view recycling.
		holder.icon.setOnTouchListener(new ItemTouchListener(menu,position));
		holder.icon.setOnLongClickListener(new ItemLongClickListener(this));

		return convertView;
	}
	
}
