/*
 * Handles the title bar back button for InsurerInforChangeActivity with the same rule as its
 * onKeyDown: it either closes the activity or unwinds the fragment back stack.
 */
package com.jalmetec.nci.components.bg_bbxrxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackButtonListener implements View.OnClickListener {
	final InsurerInforChangeActivity activity;

	BackButtonListener(InsurerInforChangeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int count = activity.fragmentManager.getBackStackEntryCount();
		// A count of one means only the first list page, added to the back stack in the activity's
		// onCreate, is left.
		if (count <= 1) {

			activity.activity.finish(); // 若只剩有本Activity的fragment时，直接关闭
		} else {
			// This pop is queued rather than immediate, and it removes the newest "PolicyListView"
			// entry together with every entry above it.
			activity.fragmentManager.popBackStack("PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);
		}
	}
}
