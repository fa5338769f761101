/*
 * Title-bar back handler for the surrender activity. It first clears the order marker. It then
 * finishes the activity at two or fewer back-stack entries, or otherwise pops every entry down to
 * and including PolicyListView.
 */
package com.jalmetec.nci.components.zdtb_policysurrender;

import android.support.v4.app.FragmentManager;
import android.view.View;

class SurrenderCloseListener implements View.OnClickListener {
	final PolicySurrenderActivity activity;

	SurrenderCloseListener(PolicySurrenderActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Cleared before the depth check, so a later Back key press is no longer blocked by the
		// order toast.
		PolicySurrenderActivity.strorderCancel = null;
		if (activity.fragmentManager.getBackStackEntryCount() <= 2)
			activity.finish();
		else {
			activity.fragmentManager.popBackStack(
					"PolicyListView",
					FragmentManager.POP_BACK_STACK_INCLUSIVE);

		}
	}
}
