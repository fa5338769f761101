/*
 * When a birthplace province is chosen, its cities from NCI_PLACE replace the native city
 * spinner's options, behind the placeholder.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;
import android.widget.AdapterView;

/**
 * The places under the chosen one (NCI_PLACE type '02') become the next spinner's options.
 */
class NativeProvinceSelectedListener implements AdapterView.OnItemSelectedListener {

	final ResidentInformationEditFragment fragment;

	NativeProvinceSelectedListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Looks the name up in provinceMap, the map ProvinceSelectedListener also reads. A name
		// missing from it yields an empty list with only the placeholder.
		fragment.nativeCityMap = ProvinceSelectedListener.children(fragment, "02", fragment.provinceMap, parent);
		ProvinceSelectedListener.fill(fragment.nativeCityAdapter, fragment.nativeCityMap);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
