package com.jalmetec.nci.components.sz_set;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the code of the chosen province; submitInfo sends it as place.
 */
class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

	final Setting_PersonalInfoModify fragment;

	ProvinceSelectedListener(Setting_PersonalInfoModify fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		fragment.place = fragment.provinces.get(position).getmProvinceCode();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
