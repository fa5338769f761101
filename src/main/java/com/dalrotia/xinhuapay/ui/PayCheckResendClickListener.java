/*
 * Each click asks the PayCheckPage for a new verification code; the clicked view is not used.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayCheckResendClickListener implements View.OnClickListener {
	final PayCheckPage page;

	PayCheckResendClickListener(PayCheckPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestVerifyCode();
	}
}
