/*
 * Feeds a gallery one image per entry of the activity's imageIds; position serves as both item and
 * id.
 */
package com.jalmetec.nci.components.kfbd_customerbible;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * 图像画廊适配器：定义图像的实例化方式
 *
 */
public class ResourceGalleryAdapter extends BaseAdapter {
	
	final ManualBibleActivityBak2 activity;

	private Context context;

	public ResourceGalleryAdapter(ManualBibleActivityBak2 activity,Context context) {
		this.activity = activity;
		this.context = context;
	}

	@Override
	public int getCount() {
		return activity.imageIds.length;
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
		// A new ImageView is made on each call. adjustViewBounds keeps the image's aspect ratio
		// inside the full-size cell.
		ImageView iv = new ImageView(context);
		iv.setImageResource(activity.imageIds[position]);
		iv.setAdjustViewBounds(true);
		iv.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		return iv;
	}

}
