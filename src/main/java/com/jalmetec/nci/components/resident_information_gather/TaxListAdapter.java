/*
 * Adapts fragment.taxList for a list view: the count and items come straight from the list, the id
 * is the position, and each row puts the entry's getTaxNative and getTaxNo into two EditText
 * fields.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.jalmetec.nci.R;

/**
 * The edit page's tax number rows, each with editable country and number (row 0 holds the column
 * titles).
 */
class TaxListAdapter extends BaseAdapter {

	final ResidentInformationEditFragment fragment;

	TaxListAdapter(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		return fragment.taxList.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.taxList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call and convertView is not used; passing parent with
		// attachToRoot false gives the row its layout params without adding it to parent.
		View row = LayoutInflater.from(fragment.hostActivity).inflate(R.layout.resident_tax_item, parent, false);
		((EditText) row.findViewById(R.id.edit_tax_native)).setText(fragment.taxList.get(position).getTaxNative());
		((EditText) row.findViewById(R.id.edit_tax_no)).setText(fragment.taxList.get(position).getTaxNo());
		return row;
	}
}
