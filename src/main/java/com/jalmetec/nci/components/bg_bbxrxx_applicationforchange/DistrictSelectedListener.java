/*
 * Records the district picked on the detail page. The record's short name is stored as
 * districtName and its top code as districtCode, and, unlike the province and city listeners,
 * nothing further is loaded.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.util.LogUtils;

class DistrictSelectedListener implements AdapterView.OnItemSelectedListener {
	final InsuredInfoChangeDetail detail;

	DistrictSelectedListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		PlaceRecord place = (PlaceRecord) parent.getItemAtPosition(position);

		detail.districtName = place.getShortname();
		detail.districtCode = place.getTopcode();

		LogUtils.e("$$$$$$$$$$$$$$$$$$$区：" + detail.districtName);

	}

	/**
	 * An empty selection clears nothing, so the previous district values stay on the detail page.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
