/*
 * Adapter that lists Region objects and shows only each one's name, through a NameItemView.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** 
 * 简单的适配器，所列数据只显示名称
 */

public class SimpleNameAdapter extends BaseAdapter {

	private Context context;
	private List<Region> items;

	/**
	 * The list is kept as passed and must not be null.
	 */
	public SimpleNameAdapter(Context context, List<Region> items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new NameItemView is built on every call; convertView is not reused.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Region city = items.get(position);
		return new NameItemView(this, this.context, city);
	}
}
