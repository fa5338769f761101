/*
 * Forwards a tap on PayCheckPage's submit button to validateAndPay.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayCheckSubmitClickListener implements View.OnClickListener {
	final PayCheckPage page;

	PayCheckSubmitClickListener(PayCheckPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.validateAndPay();
	}
}
