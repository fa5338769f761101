/*
 * Supplies the province spinner from fragment.provinces: the count and items come from that list
 * and each row shows getmProvinceName, so position i matches provinces.get(i) for the selection
 * listener.
 */
package com.jalmetec.nci.components.sz_set;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalmetec.nci.R;

/**
 * The province names of the edit form's spinner, in the order of fragment.provinces.
 */
class ProvinceSpinnerAdapter extends BaseAdapter {

	final Setting_PersonalInfoModify fragment;

	ProvinceSpinnerAdapter(Setting_PersonalInfoModify fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.provinces.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.provinces.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Reused views are only relabelled, and the cast below needs the layout's root to be a
			// TextView; BaseAdapter's drop-down list uses this same view.
			convertView = LayoutInflater.from(fragment.hostActivity).inflate(
					R.layout.sz_set_spinner_item, parent, false);
		}
		((TextView) convertView).setText(fragment.provinces.get(position).getmProvinceName());
		return convertView;
	}
}
