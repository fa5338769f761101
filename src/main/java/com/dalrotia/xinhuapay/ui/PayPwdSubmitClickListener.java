/*
 * Forwards a tap on PayPwdAuthPage's confirm button to onConfirm.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayPwdSubmitClickListener implements View.OnClickListener {
	final PayPwdAuthPage page;

	PayPwdSubmitClickListener(PayPwdAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.onConfirm();
	}
}
