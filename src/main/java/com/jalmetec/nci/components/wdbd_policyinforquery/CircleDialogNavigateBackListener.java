/*
 * Click handler that immediately pops the top entry off the fragment back stack of its
 * CircleDialogFragment, returning to the previous screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class CircleDialogNavigateBackListener implements OnClickListener {

	final CircleDialogFragment fragment;

	CircleDialogNavigateBackListener(CircleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStackImmediate();
	}
}
