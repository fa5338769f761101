/*
 * Back-button handler for PolicyInforQueryActivity.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class NavigateBackListener implements OnClickListener {

	final PolicyInforQueryActivity activity;

	NavigateBackListener(PolicyInforQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With one or no back stack entries there is no earlier screen to return to, so the
		// activity finishes. With 3 entries, for example, the stack pops to 2.
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.finish();
		} else {
			activity.fragmentManager.popBackStackImmediate();
		}
	}
}
