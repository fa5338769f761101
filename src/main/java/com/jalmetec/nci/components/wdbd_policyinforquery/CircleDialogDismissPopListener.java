/*
 * Click handler that closes CircleDialogFragment's dialog and then immediately pops the top back
 * stack entry, so one tap both closes the dialog and goes back one screen.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class CircleDialogDismissPopListener implements OnClickListener {

	final CircleDialogFragment fragment;

	CircleDialogDismissPopListener(CircleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
		fragment.fragmentManager.popBackStackImmediate();
	}
}
