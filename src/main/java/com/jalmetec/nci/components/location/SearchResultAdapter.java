/*
 * Adapter for search results that reads fragment.searchResults at each call, so a list replaced by
 * loadCitiesByPrefix appears after the next refresh. Every row is freshly inflated from the city
 * row layout, and the passed view is not reused.
 */
package com.jalmetec.nci.components.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

class SearchResultAdapter extends BaseAdapter{
	final LocationFragment fragment;

	SearchResultAdapter(LocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.searchResults.size();
	}

	@Override
	public Object getItem(int pos) {
		return fragment.searchResults.get(pos);
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(int pos, View view, ViewGroup parent) {
		String cityName = fragment.searchResults.get(pos);
		view = LayoutInflater.from(fragment.hostActivity).inflate(
				R.layout.location_citylist, null);
		TextView nameView = (TextView) view.findViewById(R.id.city);
		nameView.setText(cityName);
		return view;
	}
}
