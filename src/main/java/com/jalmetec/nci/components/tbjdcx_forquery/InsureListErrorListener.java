/*
 * Button handler for the list-request failure dialog: it dismisses the stored errorDialog, then
 * finishes the host activity.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.view.View;

class InsureListErrorListener implements View.OnClickListener {
	final InsureListCallback callback;

	InsureListErrorListener(InsureListCallback parent) {
		this.callback = parent;
	}

	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.fragment.hostActivity.finish();
	}
}
