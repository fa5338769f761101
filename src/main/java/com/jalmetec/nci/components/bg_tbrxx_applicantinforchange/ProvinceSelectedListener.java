/*
 * Reacts to a choice in the detail page's province spinner: it stores the province name and code
 * on the page, then refills the city spinner, or resets both lower spinners.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

/** 
 * 省选择监听器
 */
class ProvinceSelectedListener implements OnItemSelectedListener {
	
	final ApplicantInfoChangeDetail detail;
	
	ProvinceSelectedListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	// 记录所选省的名称和编码，并加载对应的市列表
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
			detail.provinceName = ((PlaceCode) parent.getItemAtPosition(position))
					.getShortname();
			
			detail.provinceCode = ((PlaceCode) parent.getItemAtPosition(position))
					.getTopcode();
			
			Log.i("ApplicantInfoChangeDetail", "$$$$$$$$$$$$$$$$$$$省："+detail.provinceCode+"——————"+detail.provinceName);
			// A code of "0" skips the city lookup and sets both the city and district spinners to
			// the page's addressList, clearing any earlier city or district choices.
			if(!"0".equals(detail.provinceCode)){
				detail.initSpinnerCity(detail.provinceCode);
			}else{
				detail.citySpinner.setAdapter(new SimpleNameAdapter(detail.hostActivity, detail.addressList));
				detail.districtSpinner.setAdapter(new SimpleNameAdapter(detail.hostActivity, detail.addressList));
			}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
