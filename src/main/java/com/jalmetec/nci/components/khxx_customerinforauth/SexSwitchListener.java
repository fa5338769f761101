/*
 * Stores the slider state in the activity's sex field, "1" when checked and "0" otherwise;
 * SubmitClickListener may override it from sexText before sending.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import com.jalmetec.nci.common.view.OnSlipChangedListener;

class SexSwitchListener implements OnSlipChangedListener{
	SexSwitchListener(CustomerInforAuthActivity customerInforAuthActivity) {
		this.activity = customerInforAuthActivity;
	}

	final CustomerInforAuthActivity activity;

	@Override
	public void OnChanged(String strName, boolean CheckState) {
		if (CheckState) {
			activity.sex = "1";
		} else {
			activity.sex = "0";
		}
	}}
