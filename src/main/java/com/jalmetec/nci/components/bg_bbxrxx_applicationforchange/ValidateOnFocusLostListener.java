/*
 * Runs the detail page's verifyInput each time a watched view loses focus. Gaining focus does
 * nothing, and the boolean result is ignored.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;

//Validate on focus lost
class ValidateOnFocusLostListener implements View.OnFocusChangeListener {
	final InsuredInfoChangeDetail detail;

	ValidateOnFocusLostListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			detail.verifyInput();
		}
	}
}
