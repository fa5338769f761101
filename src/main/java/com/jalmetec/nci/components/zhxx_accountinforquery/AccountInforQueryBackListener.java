/*
 * Handles the title bar back button. With at most one back stack entry it finishes the activity.
 * Otherwise, if a fragment tagged PolicyListView exists, it pops up to and including that entry;
 * if not, it pops one entry at once.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.support.v4.app.FragmentManager;
import android.view.View;

class AccountInforQueryBackListener implements View.OnClickListener {
	final AccountInforQueryActivity activity;

	AccountInforQueryBackListener(AccountInforQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
			activity.activity.finish();
		} else {
			// The tag lookup finds the fragment, while popBackStack matches a back stack entry
			// name; both use the same string.
			if (activity.fragmentManager.findFragmentByTag("PolicyListView") != null) {
				activity.fragmentManager.popBackStack("PolicyListView",
						FragmentManager.POP_BACK_STACK_INCLUSIVE);
			} else {
				activity.fragmentManager.popBackStackImmediate();
			}
		}
	}
}
