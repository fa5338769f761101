/*
 * Button handler for the scan-query failure dialog: it dismisses the stored errorDialog, then
 * finishes the fragment's host activity.
 */
package com.jalmetec.nci.components.tbjdcx_forquery;

import android.view.View;

class ContNoQueryErrorListener implements View.OnClickListener {
	final ContNoQueryCallback callback;

	ContNoQueryErrorListener(ContNoQueryCallback parent) {
		this.callback = parent;
	}

	@Override
	public void onClick(View v) {
		callback.errorDialog.dismiss();
		callback.fragment.hostActivity.finish();
	}
}
