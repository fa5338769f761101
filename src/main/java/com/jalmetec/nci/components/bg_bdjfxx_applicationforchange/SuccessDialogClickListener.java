/*
 * Confirms a successful change. It dismisses the success dialog, then immediately pops the back
 * stack through the "PolicyListView" entry inclusive.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class SuccessDialogClickListener implements View.OnClickListener {

	final ResultCallback parent;

	SuccessDialogClickListener(ResultCallback parent) {

		this.parent = parent;

	}

	@Override
	public void onClick(View v) {

		parent.submit.alertDialog.dismiss();
		parent.submit.fragmentManager.popBackStackImmediate(
				"PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}
}
