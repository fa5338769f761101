/*
 * Handles a click on the activity's back button. With at most one back-stack entry the host
 * activity finishes; otherwise entries are popped down to and including the one named
 * PolicyListView.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class ActivityBackListener implements View.OnClickListener {
	final DateChangeActivity activity;
	ActivityBackListener(DateChangeActivity self) {
		activity = self;	
	}
	@Override
    public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else {
			activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
    }
}
