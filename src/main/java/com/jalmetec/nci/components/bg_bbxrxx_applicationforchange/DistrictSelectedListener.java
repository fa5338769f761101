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
	public void onItemSelected(AdapterView<?> arg0, View view, int arg2,
			long arg3) {
		// The last level of the cascade only records the chosen name and code. Nothing further is
		// loaded.
		PlaceRecord place = (PlaceRecord) arg0.getItemAtPosition(arg2);

		detail.districtName = place.getShortname();
		detail.districtCode = place.getTopcode();

		LogUtils.e("$$$$$$$$$$$$$$$$$$$区：" + detail.districtName);

	}

	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
}
