/*
 * On the detail page, moves to the preview through gotoPreview only when verifyInput returns true.
 * Otherwise this click does nothing further.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.view.View;

class ValidateSubmitListener implements View.OnClickListener {
	final InsuredInfoChangeDetail detail;

	ValidateSubmitListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		if (detail.verifyInput()) {
			detail.gotoPreview();
		}
	}
}
