/*
 * Button handler for the submit connection-failure dialog: closes it and pops the top back-stack
 * entry, leaving the submit page.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class SubmitErrorDismissListener implements View.OnClickListener {
	final DateChangeSubmitCallback callback;

	SubmitErrorDismissListener(DateChangeSubmitCallback self) {
		callback = self;
	}
	@Override
    public void onClick(View v) {
		callback.submitFragment.dialog.dismiss();
		callback.submitFragment.fragmentManager.popBackStackImmediate();
    }
}
