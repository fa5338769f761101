/*
 * Reacts to a city pick in the detail page's address spinners. It stores the chosen record's short
 * name and top code on the detail page, then either loads that city's districts or resets the
 * district spinner.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.util.LogUtils;

//市选中监听器
class CitySelectedListener implements AdapterView.OnItemSelectedListener {
	final InsuredInfoChangeDetail detail;

	CitySelectedListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		PlaceRecord place = (PlaceRecord) parent.getItemAtPosition(position);

		// Only shortname and topcode are read here, and PlaceRecord.findByCode fills just these
		// two fields.
		detail.cityName = place.getShortname();
		detail.cityCode = place.getTopcode();

		LogUtils.e("$$$$$$$$$$$$$$$$$$$市：" + detail.cityName);
		// For a code of "0" no district lookup runs, and the district spinner gets the detail
		// page's pendingItems list instead.
		if (!"0".equals(detail.cityCode)) {
			detail.initSpinnerDistrict(detail.cityCode);
		} else {
			detail.districtSpinner.setAdapter(new PlaceAdapter(
					detail.hostActivity, detail.pendingItems));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
