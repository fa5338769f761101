/*
 * When a city is chosen, reads the districts under its code from NCI_PLACE and refills the
 * district spinner with them, behind the 请选择 placeholder.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;
import android.widget.AdapterView;

/**
 * The places under the chosen one (NCI_PLACE type '03') become the next spinner's options.
 */
class CitySelectedListener implements AdapterView.OnItemSelectedListener {

	final ResidentInformationEditFragment fragment;

	CitySelectedListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// If the selected name has no code in cityMap, for example the placeholder, the map comes
		// back empty and only the placeholder remains.
		fragment.districtMap = ProvinceSelectedListener.children(fragment, "03", fragment.cityMap, parent);
		ProvinceSelectedListener.fill(fragment.districtAdapter, fragment.districtMap);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
