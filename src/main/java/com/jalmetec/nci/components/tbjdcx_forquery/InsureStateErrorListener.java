/*
 * Button handler for the state-query failure dialog: it dismisses the callback's errorDialog and
 * then finishes the host activity.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.view.View;

class InsureStateErrorListener implements View.OnClickListener {
	final InsureStateCallback callback;

	InsureStateErrorListener(InsureStateCallback parent) {
		this.callback = parent;
	}

	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.fragment.hostActivity.finish();
	}
}
