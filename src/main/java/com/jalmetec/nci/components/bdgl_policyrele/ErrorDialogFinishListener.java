/*
 * Button handler for the result-message error dialog. It dismisses the callback's dialog, then
 * finishes the customer-info fragment's host activity.
 */
package com.jalmetec.nci.components.bdgl_policyrele;

import android.view.View;


class ErrorDialogFinishListener implements View.OnClickListener {
	final PolicyReleInforCallback parent;

	ErrorDialogFinishListener(PolicyReleInforCallback parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		parent.dialog.dismiss();
		parent.infor.hostActivity.finish();

	}
}
