/*
 * Button handler for the reset-success dialog. It finishes the flow through the static
 * ResetPwdNoAuthPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdSuccessClickListener implements View.OnClickListener {
	final BindPasswdResetCallback callback;

	ResetPwdSuccessClickListener(BindPasswdResetCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ResetPwdNoAuthPage.successCallback();
	}
}
