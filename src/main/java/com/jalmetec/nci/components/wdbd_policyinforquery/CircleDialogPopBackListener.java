/*
 * Click handler that pops the CircleDialogFragment's back stack at once rather than queuing the
 * pop, returning one screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class CircleDialogPopBackListener implements OnClickListener {
	final CircleDialogFragment fragment;

	CircleDialogPopBackListener(CircleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fragmentManager.popBackStackImmediate();
	}
}
