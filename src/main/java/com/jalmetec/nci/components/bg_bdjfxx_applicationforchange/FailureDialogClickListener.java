/*
 * Closes the screen after a failed change: clicking the failure dialog's button finishes the host
 * activity through the submit fragment that the owning callback holds.
 */
package com.jalmetec.nci.components.bg_bdjfxx_applicationforchange;

import android.view.View;

class FailureDialogClickListener implements View.OnClickListener {

	final ResultCallback parent;

	FailureDialogClickListener(ResultCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.submit.hostActivity.finish();

	}
}
