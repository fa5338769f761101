/*
 * On a province pick, stores the record's short name and top code on the detail page. For any code
 * other than "0" it loads that province's cities through initSpinnerCity, and for "0" it gives
 * both the city and district spinners the pendingItems list.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;
import android.widget.AdapterView;

import com.lidroid.xutils.util.LogUtils;

// 省选中监听器
class ProvinceSelectedListener implements AdapterView.OnItemSelectedListener {
	final InsuredInfoChangeDetail detail;

	ProvinceSelectedListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		PlaceRecord place = (PlaceRecord) parent.getItemAtPosition(position);

		detail.provinceName = place.getShortname();
		detail.provinceCode = place.getTopcode();

		LogUtils.e("$$$$$$$$$$$$$$$$$$$省：" + detail.provinceCode+ "——————" + detail.provinceName);
		if (!"0".equals(detail.provinceCode)) {
			detail.initSpinnerCity(detail.provinceCode);
		} else {
			detail.citySpinner.setAdapter(new PlaceAdapter(detail.hostActivity,
					detail.pendingItems));
			// Both lower spinners are replaced, not just the city one, so neither keeps the
			// entries of an earlier province.
			detail.districtSpinner.setAdapter(new PlaceAdapter(
					detail.hostActivity, detail.pendingItems));
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
