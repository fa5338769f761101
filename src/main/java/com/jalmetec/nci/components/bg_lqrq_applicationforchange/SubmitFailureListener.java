/*
 * Button handler for the server-failure dialog after submit: closes it and finishes the host
 * activity, ending the flow.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class SubmitFailureListener implements View.OnClickListener {
	final DateChangeSubmit submit;
	SubmitFailureListener(DateChangeSubmit self) {
		this.submit = self;
	}
	@Override
    public void onClick(View v) {
		submit.dialog.dismiss();
		submit.hostActivity.finish();
	}
}
