/*
 * Ends the whole host activity when the account query returns an error code, instead of popping a
 * single fragment.
 */
package com.jalmetec.nci.components.zhxx_accountinforquery;

import android.view.View;

class AccQueFinishListener implements View.OnClickListener {

	final AccQueInfoCallback callback;

	AccQueFinishListener(AccQueInfoCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.fragment.hostActivity.finish();
	}
}
