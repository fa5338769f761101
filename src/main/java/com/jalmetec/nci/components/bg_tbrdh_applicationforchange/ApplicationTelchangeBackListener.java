package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

class ApplicationTelchangeBackListener implements OnClickListener {

	final ApplicationTelchangeActivity activity;

	ApplicationTelchangeBackListener(ApplicationTelchangeActivity activity) {
		this.activity = activity;
	}

	/**
	 * Header back button. It finishes when only the root entry remains; otherwise it unwinds
	 * through "PolicyListView", inclusive. It does not check generatedOrderNo.
	 */
	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
