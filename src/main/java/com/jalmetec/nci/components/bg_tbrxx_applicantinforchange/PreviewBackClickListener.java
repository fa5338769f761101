/*
 * Leaves the preview page by popping the back stack through the entry named
 * ApplicantInfoChangePreview, which returns to the page below it.
 */
package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/** 
 * 点击后退出ApplicantInfoChangePreview页面
 */
class PreviewBackClickListener implements OnClickListener {
	
	final ApplicantInfoChangePreview preview;
	
	PreviewBackClickListener(ApplicantInfoChangePreview preview) {
		this.preview = preview;
	}
	
	@Override
	public void onClick(View v) {
		// The pop runs at once, and the inclusive flag removes the named entry as well.
		preview.fragmentManager.popBackStackImmediate("ApplicantInfoChangePreview", FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
	
}
