/*
 * Handles clicks on the title bar's back button the same way WayChangeActivity.onKeyDown handles
 * the back key. With at most one back-stack entry the activity finishes; otherwise the stack pops
 * through the newest entry named PolicyListView.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class ActivityBackListener implements View.OnClickListener {

	final WayChangeActivity activity;

	public ActivityBackListener(WayChangeActivity activity) {
		this.activity = activity;
	}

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
