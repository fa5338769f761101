/*
 * Generic list adapter that keeps its rows in its own ArrayList and leaves row rendering to
 * subclasses through getView. Each method that changes the list then calls notifyDataSetChanged,
 * so an attached list view redraws. The inflater is built from the activity given to the
 * constructor, for subclasses to inflate rows.
 */
package com.jalmetec.nci.components.yjts_complain;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {

	private List<T> items;
	protected LayoutInflater inflater;

	public BaseListAdapter(FragmentActivity activity) {
		super();
		this.inflater = LayoutInflater.from(activity);
		this.items = new ArrayList<T>();
	}

	public void add(T object) {
		items.add(object);
		notifyDataSetChanged();
	}

	public void addAll(Collection<? extends T> collection) {
		// Null or empty input is ignored, and no redraw notification is sent.
		if (collection != null && collection.size() > 0) {
			items.addAll(collection);
			notifyDataSetChanged();
		}
	}

	public void clear() {
		items.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public T getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as its id, so ids shift after add, remove or clear.
		return position;
	}

	@Override
	public abstract View getView(int position, View convertView,
			ViewGroup parent);

	public void remove(T object) {
		items.remove(object);
		notifyDataSetChanged();
	}

}
