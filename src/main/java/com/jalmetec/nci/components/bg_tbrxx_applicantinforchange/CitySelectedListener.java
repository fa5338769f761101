/*
 * Reacts to a choice in the detail page's city spinner by writing the city's name and code into
 * that page's fields and refilling its district spinner.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/** 
 * 市选择监听器
 */
class CitySelectedListener implements OnItemSelectedListener {
	
	final ApplicantInfoChangeDetail detail;
	
	CitySelectedListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Items must be PlaceCode objects, as PlaceAdapter supplies; shortname becomes the stored
		// name and topcode the code used for lookups.
		detail.cityName = ((PlaceCode) parent.getItemAtPosition(position)).getShortname();
		// 获取所选市的行政编码
		detail.cityCode = ((PlaceCode) parent.getItemAtPosition(position)).getTopcode();
		Log.i("ApplicantInfoChangeDetail", "$$$$$$$$$$$$$$$$$$$市："+detail.cityName);
		// A code of "0" skips the district lookup and gives the district spinner the page's
		// addressList instead.
		if(!"0".equals(detail.cityCode)){
			detail.initSpinnerDistrict(detail.cityCode);
		}else{
			detail.districtSpinner.setAdapter(new SimpleNameAdapter(detail.hostActivity, detail.addressList));
		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
