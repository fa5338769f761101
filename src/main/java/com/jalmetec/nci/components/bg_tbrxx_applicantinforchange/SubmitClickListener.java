/*
 * Moves from the detail page to the preview page only when the page's input check passes.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.view.View;
import android.view.View.OnClickListener;

/** 
 * 校验输入，通过后显示预览页面
 */
class SubmitClickListener implements OnClickListener {

	final ApplicantInfoChangeDetail detail;
	
	SubmitClickListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void onClick(View v) {
		// When the check fails, the page stays as it is.
		if (detail.validateInput()) {
			detail.showPreview();
		}
	}

}
