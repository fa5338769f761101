/*
 * Adapter for the lettered city list, backed directly by the fragment's cityNames, in which
 * one-character entries are letter headers and longer ones are cities. Its constructor also fills
 * the fragment's letterPositions map, which the side index uses for scrolling, so cityNames must
 * be loaded before the adapter is built.
 */
package com.jalmetec.nci.components.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

import java.util.HashMap;

class CityListAdapter extends BaseAdapter {

	final LocationFragment fragment;

	public CityListAdapter(LocationFragment fragment, Context context) {
		this.fragment = fragment;
		fragment.letterPositions = new HashMap<String, Integer>();
		for (int i = 0; i < fragment.letters.length; i++) {
			for (int j = 0; j < fragment.cityNames.size(); j++) {
				if (fragment.cityNames.get(j).equals(fragment.letters[i])) {
					// Maps each letter to the cityNames index of its header, and a letter with no
					// header gets no entry; for example, [A, a1, a2, B, b1] maps A to 0 and B to
					// 3.
					fragment.letterPositions.put(fragment.letters[i], j);
				}
			}
		}
	}

	@Override
	public int getCount() {
		return fragment.cityNames.size();
	}

	@Override
	public Object getItem(int index) {
		return fragment.cityNames.get(index);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Two view types let the ListView recycle header rows and city rows separately, so a
		// recycled view comes from a row of the same type, with a matching layout and holder.
		return 2;
	}

	@Override
	public int getItemViewType(int index) {
		if (fragment.cityNames.get(index).length() > 1) {
			return 1;
		}
		return 0;
	}

	@Override
	public View getView(int index, View view, ViewGroup container) {
		String cityName = fragment.cityNames.get(index);
		int viewType = getItemViewType(index);
		CityViewHolder viewHolder;
		if (view == null) {
			viewHolder = new CityViewHolder(fragment);
			switch (viewType) {
			case 0:
				view = LayoutInflater.from(fragment.hostActivity).inflate(
						R.layout.location_letterlist, null);
				viewHolder.nameView = (TextView) view.findViewById(R.id.city);
				break;
			case 1:
				view = LayoutInflater.from(fragment.hostActivity).inflate(
						R.layout.location_citylist, null);
				viewHolder.nameView = (TextView) view.findViewById(R.id.city);
				break;
			}
			view.setTag(viewHolder);
		} else {
			viewHolder = (CityViewHolder) view.getTag();
		}
		viewHolder.nameView.setText(cityName);
		return view;
	}

}
