/*
 * Writes the chosen sub-branch's name and id onto the step-one fragment each time the city spinner
 * selection changes.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.alibaba.fastjson.JSONArray;

class CitySelectedListener implements OnItemSelectedListener {

	final PolicyTransfer fragment;

	private final JSONArray organizationList;

	CitySelectedListener(PolicyTransfer fragment, JSONArray organizationList) {
		this.fragment = fragment;
		this.organizationList = organizationList;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,

	long id) {
		// Position indexes organizationList directly because the adapter is built on the same
		// list. Position 0 is therefore the prompt row, whose id is 000000000.
		fragment.cityName = organizationList.getJSONObject(position).getString("organizationName");
		fragment.cityCode = organizationList.getJSONObject(position).getString("organizationId");
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
