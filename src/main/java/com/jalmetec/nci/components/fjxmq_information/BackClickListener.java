/*
 * Handles clicks on the title bar's left button with the same rule as the activity's onKeyDown. It
 * finishes when the back stack holds at most one entry; otherwise it pops through the
 * "PolicyListView" entry, inclusive.
 */
package com.jalmetec.nci.components.fjxmq_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackClickListener implements View.OnClickListener {
	
	final AccessoryRiskNotRenewalActivity activity;
	
	BackClickListener(AccessoryRiskNotRenewalActivity activity) {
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
