/*
 * Click handler that only dismisses CircleDialogFragment.dialog and leaves the fragment back stack
 * as it is.
 */
package com.jalmetec.nci.components.wdbd_policyinforquery;

import android.view.View;
import android.view.View.OnClickListener;

class CircleDialogDismissListener implements OnClickListener {

	final CircleDialogFragment fragment;

	CircleDialogDismissListener(CircleDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.dialog.dismiss();
	}
}
