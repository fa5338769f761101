/*
 * List adapter that inflates one row per image URL. Each row's productImage view is filled by the
 * shared ImageLoader, which is also given a default drawable.
 */
package com.jalmetec.nci.components.wdbd_productdetail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalmetec.nci.R;
import com.jalmetec.nci.common.image.ImageLoader;

import java.util.List;

/**
 * One product image a row, loaded from its URL.
 */
public class ProductImageAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final int itemLayout;
	private final List<String> urls;

	public ProductImageAdapter(Context context, int itemLayout, List<String> urls) {
		this.inflater = LayoutInflater.from(context);
		this.itemLayout = itemLayout;
		this.urls = urls;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public String getItem(int position) {
		return urls.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, because the rows have no stable ids of their own.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is; only its image is reloaded for the new position.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayout, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.productImage);
		// Surrounding whitespace is trimmed from the URL before it is loaded.
		ImageLoader.getInstance().loadImage(getItem(position).trim(), image, R.drawable.default_img);
		return convertView;
	}
}
