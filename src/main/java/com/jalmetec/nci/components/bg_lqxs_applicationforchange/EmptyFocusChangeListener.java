/*
 * A focus listener that does nothing; the detail page attaches one instance to the bank spinner
 * and to both account inputs.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.view.View;

class EmptyFocusChangeListener implements View.OnFocusChangeListener {
	final InsuredGetStyleChangeDetail detail;

	EmptyFocusChangeListener(InsuredGetStyleChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
	}
}
