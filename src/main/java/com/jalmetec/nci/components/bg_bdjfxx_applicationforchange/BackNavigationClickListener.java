package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackNavigationClickListener implements View.OnClickListener {
	final RenewalpaymentInforChangeActivity activity;

	BackNavigationClickListener(RenewalpaymentInforChangeActivity activity) {

		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int count = activity.fragmentManager.getBackStackEntryCount();
		// With one entry or none, the activity finishes. Otherwise it pops through
		// "PolicyListView" inclusive.
		if (count <= 1) {
			activity.activity.finish();
		} else {
			// Unlike popBackStackImmediate, this pop is queued and runs later.
			activity.fragmentManager
					.popBackStack("PolicyListView",
							FragmentManager.POP_BACK_STACK_INCLUSIVE);

		}

	}
}
