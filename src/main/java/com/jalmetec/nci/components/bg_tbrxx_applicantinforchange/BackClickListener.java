package com.jalmetec.nci.components.bg_tbrxx_applicantinforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

/** 
 * 点击后退出ApplicantInfoChangeDetail页面
 */
class BackClickListener implements OnClickListener {
	
	final ApplicantInfoChangeDetail detail;
	
	BackClickListener(ApplicantInfoChangeDetail detail) {
		this.detail = detail;
	}
	
	@Override
	public void onClick(View v) {
		// Pops at once, through and including the entry that opened the detail page
		// ("PolicyListView"), so the detail page itself is removed.
		detail.fragmentManager.popBackStackImmediate("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
	
}
