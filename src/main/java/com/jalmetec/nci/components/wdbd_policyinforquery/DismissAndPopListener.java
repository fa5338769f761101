/*
 * Click handler for PolicyQueRis that dismisses the fragment's dialog and then immediately pops
 * the fragment back stack, leaving that screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class DismissAndPopListener implements OnClickListener {

	final PolicyQueRis fragment;

	DismissAndPopListener(PolicyQueRis fragment) {
		this.fragment= fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.fragmentManager.popBackStackImmediate();
	}
}
