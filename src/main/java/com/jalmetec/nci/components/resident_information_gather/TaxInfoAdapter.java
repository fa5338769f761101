/*
 * Feeds the show fragment's taxInfoList to a list view, inflating the editable tax row layout for
 * each entry and disabling both fields so the row serves only for display.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;

import com.jalmetec.nci.R;

/**
 * The show page's tax number rows, read-only (row 0 holds the column titles).
 */
class TaxInfoAdapter extends BaseAdapter {

	final ResidentInformationShowFragment fragment;

	TaxInfoAdapter(ResidentInformationShowFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public int getCount() {
		// Reads the fragment's list on every call, so after taxInfoList changes,
		// notifyDataSetChanged is enough to refresh the list.
		return fragment.taxInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return fragment.taxInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated on every call with attachToRoot false, so the list view attaches
		// it.
		View row = LayoutInflater.from(fragment.hostActivity).inflate(R.layout.resident_tax_item, parent, false);
		EditText nativeText = (EditText) row.findViewById(R.id.edit_tax_native);
		EditText noText = (EditText) row.findViewById(R.id.edit_tax_no);
		nativeText.setText(fragment.taxInfoList.get(position).getTaxNative());
		noText.setText(fragment.taxInfoList.get(position).getTaxNo());
		// Disabling the fields stops both focus and editing, so the shown values cannot be changed
		// here.
		nativeText.setEnabled(false);
		noText.setEnabled(false);
		return row;
	}
}
