/*
 * getView passes convertView, parent and layoutId to ViewHolder.get, hands the holder, item and
 * position to the subclass's convert, and returns the holder's view.
 */
package com.jalmetec.nci.common.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over one row layout: subclasses only fill a row through its ViewHolder.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	protected Context context;
	protected List<T> datas;
	protected final int layoutId;

	public BaseListAdapter(Context context, int layoutId, List<T> datas) {
		this.context = context;
		this.layoutId = layoutId;
		this.datas = datas;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list never asks getItem for a position.
		return datas == null ? 0 : datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
		convert(holder, getItem(position), position);
		return holder.getConvertView();
	}

	protected abstract void convert(ViewHolder holder, T item, int position);
}
