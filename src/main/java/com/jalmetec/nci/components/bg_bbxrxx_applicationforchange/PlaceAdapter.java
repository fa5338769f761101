/*
 * Adapter that lists PlaceItem entries in a spinner. Each row is a fresh PlaceItemView showing the
 * item's name, and an item's id is simply its position.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

//adapter
public class PlaceAdapter extends BaseAdapter {

	private List<PlaceItem> places;
	private Context context;

	public PlaceAdapter(Context context, List<PlaceItem> places) {
		this.context = context;
		this.places = places;
	}

	@Override
	public int getCount() {
		// The list must not be null, and an empty list gives an empty spinner.
		return places.size();
	}

	@Override
	public Object getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlaceItem place = places.get(position);
		// A new view is built on every call, and convertView is never reused.
		return new PlaceItemView(this, context, place);
	}
}
