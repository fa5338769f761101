package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackToDetailListener implements View.OnClickListener {

	final InsuredInfoChangeDetail detail;

	BackToDetailListener(InsuredInfoChangeDetail detail) {
		this.detail = detail;
	}

	@Override
	public void onClick(View v) {
		// Synchronously pops the entry that opened this page ("PolicyListView") and everything above it.
		detail.fragmentManager.popBackStackImmediate("PolicyListView",
				FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

}
