/*
 * Each click makes the ResetPwdPage request an SMS code; the view argument is ignored.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdGetCodeClickListener implements View.OnClickListener {
	final ResetPwdPage page;

	ResetPwdGetCodeClickListener(ResetPwdPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestSmsCode();
	}
}
