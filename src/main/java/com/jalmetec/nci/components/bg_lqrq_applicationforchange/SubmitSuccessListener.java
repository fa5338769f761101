/*
 * Button handler for the success dialog: closes it and finishes the host activity, ending the
 * change flow.
 */
package com.jalmetec.nci.components.bg_lqrq_applicationforchange;

import android.view.View;

class SubmitSuccessListener implements View.OnClickListener {
	final DateChangeSubmit submit;
	SubmitSuccessListener(DateChangeSubmit self) {
		submit = self;
	}
	@Override
    public void onClick(View v) {
		submit.dialog.dismiss();
		submit.hostActivity.finish();
	}
}
