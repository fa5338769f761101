/*
 * Forwards a tap on ResetPwdNoAuthPage's next button to validateAndSubmit.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdNoAuthNextClickListener implements View.OnClickListener {
	final ResetPwdNoAuthPage page;

	ResetPwdNoAuthNextClickListener(ResetPwdNoAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.validateAndSubmit();
	}
}
