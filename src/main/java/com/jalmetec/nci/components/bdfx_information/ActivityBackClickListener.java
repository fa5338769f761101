/*
 * Title-bar back button of the activity. It clears the shared order number, then finishes the
 * activity when two or fewer entries are stacked; otherwise it pops back through "PolicyListView".
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

class ActivityBackClickListener implements View.OnClickListener {
	final PolicyReinstatementActivity activity;

	ActivityBackClickListener(PolicyReinstatementActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Clearing indentNo here lets this button step back even after an order exists, unlike the
		// hardware back key.
		PolicyReinstatementActivity.indentNo=null;
		if (activity.fragmentManager.getBackStackEntryCount() <= 2) {
			activity.activity.finish();
		} else {
			// Flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry above "PolicyListView" and that
			// entry too.
			activity.fragmentManager.popBackStack("PolicyListView",1);
		}
	}
}
