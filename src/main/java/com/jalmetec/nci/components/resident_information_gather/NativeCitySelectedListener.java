/*
 * The birthplace form of CitySelectedListener: the chosen native city's code picks its districts,
 * which replace the native district spinner's options.
 */
package com.jalmetec.nci.components.resident_information_gather;

import android.view.View;
import android.widget.AdapterView;

/**
 * The places under the chosen one (NCI_PLACE type '03') become the next spinner's options.
 */
class NativeCitySelectedListener implements AdapterView.OnItemSelectedListener {

	final ResidentInformationEditFragment fragment;

	NativeCitySelectedListener(ResidentInformationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The code comes from nativeCityMap, not cityMap, so the birthplace and residence cascades
		// do not affect each other.
		fragment.nativeDistrictMap = ProvinceSelectedListener.children(fragment, "03", fragment.nativeCityMap, parent);
		ProvinceSelectedListener.fill(fragment.nativeDistrictAdapter, fragment.nativeDistrictMap);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
