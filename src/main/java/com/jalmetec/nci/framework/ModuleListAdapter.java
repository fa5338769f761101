/*
 * List adapter that shows modules.frameworks as rows of sy_discovery_item_layout. Rows are reused
 * through a ModuleViewHolder kept in the row's tag. Each bind sets the top line, bottom line and
 * divider by position, and fills the title and subtitle from the module. It shows the badge only
 * for a positive number and asks the shared image loader for the thumbnail.
 */
package com.jalmetec.nci.framework;

import android.annotation.SuppressLint;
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

class ModuleListAdapter extends BaseAdapter {
	
	final ListModules modules;
	
	ModuleListAdapter(ListModules modules) {
		this.modules = modules;
	}

	public int getCount() {
		return modules.frameworks.size();
	}

	public Object getItem(int position) {
		// Returns the position itself, not the Framework. Callers that need the module must read
		// modules.frameworks.
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View view, ViewGroup parent) {
		ModuleViewHolder holder = null;
		if (view == null) {
			holder = new ModuleViewHolder(modules);
            // The row is inflated with a null parent, so layout parameters on the item's root
            // element are not applied.
            view = LayoutInflater.from(modules.hostActivity).inflate(R.layout.sy_discovery_item_layout, null);
            holder.firstMark = view.findViewById(R.id.first_mark);
            holder.lastMark = view.findViewById(R.id.last_mark);
            holder.divider = view.findViewById(R.id.divider);
            holder.icon = (ImageView) view.findViewById(R.id.module_icon);

            holder.icon = (ImageView) view.findViewById(R.id.module_icon);
            // The icon size comes from the bounds of one fixed drawable, so every row's icon gets
            // the same width and height, whatever image is downloaded.
            BitmapFactory.Options options = BitmapCache.getImageOption(modules.hostActivity, R.drawable.img_sy_discovery_icon_knowledge);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( options.outWidth, options.outHeight);
            holder.icon.setLayoutParams(layoutParams);
            holder.title = (TextView) view.findViewById(R.id.module_title);
            holder.badge = (TextView) view.findViewById(R.id.remind_nums);
            holder.subtitle = (TextView) view.findViewById(R.id.module_summary);
            view.setTag(holder);
        } else {
            holder = (ModuleViewHolder) view.getTag();
        }
        // 最上面的一条线
        if (position == 0) {
            holder.firstMark.setVisibility(View.VISIBLE);
        } else {
            holder.firstMark.setVisibility(View.GONE);
        }
        // 最下面的一条线
        if (position == (modules.frameworks.size() - 1)) { // 最后一条线
            holder.lastMark.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.lastMark.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // 分割线透明度150
        holder.divider.getBackground().setAlpha(150);
        // title（标题）
        holder.title.setText(modules.frameworks.get(position).getModuleName());
        // badge（提醒）
        if (!"".equals(holder.badge.getText().toString())
                && Integer.parseInt(holder.badge.getText().toString()) > 0) {
            holder.badge.setVisibility(View.VISIBLE);
        } else {
            holder.badge.setVisibility(View.INVISIBLE);
        }
        // subtitle（描述）
        holder.subtitle.setText(modules.frameworks.get(position).getSubModuleName());
        // A null or empty sub-module name ends up as empty text and is removed with GONE, so it
        // takes no space.
        if (!"".equals(holder.subtitle.getText().toString())) {
            holder.subtitle.setVisibility(View.VISIBLE);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
        // icon（图标）
        String thumbnailName = modules.frameworks.get(position).getThumbnailName();
        // The raw thumbnail name is tagged on the icon before the URL is built. For example,
        // "a.png" is tagged "a.png" and fetched from AppConfig.imageDownloadUrl + "a.png".
        holder.icon.setTag(thumbnailName);
        thumbnailName = AppConfig.imageDownloadUrl + thumbnailName;
        modules.imageLoader.loadImage(thumbnailName, holder.icon, AppConfig.iconDrawableId);
        return view;
	}

}
