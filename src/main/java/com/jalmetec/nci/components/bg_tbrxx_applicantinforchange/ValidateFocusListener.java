/*
 * Re-checks the detail page's input when a field loses focus.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/** 
 * 失去焦点时校验输入
 */
class ValidateFocusListener implements OnFocusChangeListener {
	
	final ApplicantInfoChangeDetail detail;
	
	ValidateFocusListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Gaining focus does nothing, and the result of the check is ignored.
		if (!hasFocus) {
			detail.validateInput();
		}
	}
	
}
