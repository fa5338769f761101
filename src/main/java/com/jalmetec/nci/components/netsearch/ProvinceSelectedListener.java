/*
 * On a province pick, stores its name and code, loads the cities whose UPPLACECODE equals that
 * code, and puts them in the city spinner with a new CitySelectedListener.
 */
package com.jalmetec.nci.components.netsearch;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

class ProvinceSelectedListener
implements OnItemSelectedListener {
	final NetSearch search;
	ProvinceSelectedListener(NetSearch search){
		this.search = search;
	}
	public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
		search.county = ((PlaceInfo) parent
				.getItemAtPosition(position)).getName();
		search.province =((PlaceInfo) parent
				.getItemAtPosition(position)).getCode();
    	

		// The code is wrapped in double quotes because findByKey pastes it raw into the where
		// clause; a code of 11 gives UPPLACECODE="11".
		search.resultTypeList = PlaceInfo
				.findByKey(search.app.db, "UPPLACECODE", "\""
						+ search.province + "\"");

		CityAdapter cityAdapter = new CityAdapter(
				search, search.resultTypeList);
		search.citySpinner.setAdapter(cityAdapter);
		
		search.citySpinner.setSelection(0);
		search.citySpinner.setPrompt("市");
		search.citySpinner.setOnItemSelectedListener(new CitySelectedListener(search));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
};
