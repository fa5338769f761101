/*
 * On each branch selection it records the branch id and name on the step-one fragment and requests
 * that branch's sub-branch list.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.jalmetec.nci.common.image.DebugLog;

/** 设置省份Spinner绑定的监听器 */
class ProvinceSelectedListener implements OnItemSelectedListener {

	final PolicyTransfer fragment;

	ProvinceSelectedListener(PolicyTransfer fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position,

	long id) {
		// Position indexes provinceList directly, and that list holds the prompt row at 0. Picking
		// the prompt row sends 000000000 to loadCityList.
		fragment.provinceCode = fragment.provinceList.getJSONObject(position).getString(
				"organizationId");
		fragment.provinceName = fragment.provinceList.getJSONObject(position).getString(
				"organizationName");

		DebugLog.Log("PolicyTransfer", "organizationName---->"
				+ fragment.provinceName + fragment.provinceCode);

		// A new request runs on every selection, and each successful answer sets a fresh adapter
		// on the city spinner.
		fragment.loadCityList(fragment.provinceCode);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		System.out.println("onNothingSelected");
	}
}
