/*
 * Button handler that reports a successful pay-password authentication through the static
 * PayPwdAuthPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayPwdSuccessClickListener implements View.OnClickListener {
	final PayPwdAuthCallback callback;

	PayPwdSuccessClickListener(PayPwdAuthCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		PayPwdAuthPage.successCallback("支付密码认证成功");
	}
}
