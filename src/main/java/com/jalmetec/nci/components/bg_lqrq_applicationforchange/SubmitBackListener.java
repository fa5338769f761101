/*
 * Previous-step button on DateChangeSubmit: pops the top back-stack entry, which returns to
 * DateChange.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class SubmitBackListener implements View.OnClickListener {
	final DateChangeSubmit submit;

	SubmitBackListener(DateChangeSubmit self) {
		this.submit = self;
	}
	@Override
	public void onClick(View v) {
		submit.fragmentManager.popBackStackImmediate();
	}
}
