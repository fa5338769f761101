/*
 * Records the chosen district's name and code on the detail page; unlike the province and city
 * listeners, it loads nothing further.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/** 
 * 区选择监听器
 */
class DistrictSelectedListener implements OnItemSelectedListener {
	
	final ApplicantInfoChangeDetail detail;
	
	DistrictSelectedListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Assumes PlaceCode items: shortname is kept as the district name and topcode as its code.
		detail.districtName = ((PlaceCode) parent.getItemAtPosition(position)).getShortname();
		detail.districtCode = ((PlaceCode) parent.getItemAtPosition(position)).getTopcode();
		Log.i("ApplicantInfoChangeDetail", "$$$$$$$$$$$$$$$$$$$区："+detail.districtName);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
