/*
 * Forwards a tap on ResetPwdPage's next button to its submit method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdNextClickListener implements View.OnClickListener {
	final ResetPwdPage page;

	ResetPwdNextClickListener(ResetPwdPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.submit();
	}
}
