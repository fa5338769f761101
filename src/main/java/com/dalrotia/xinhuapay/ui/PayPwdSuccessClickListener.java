package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayPwdSuccessClickListener implements View.OnClickListener {
	final PasswdVerifyCallback2 callback;

	PayPwdSuccessClickListener(PasswdVerifyCallback2 callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		PayPwdAuthPage.successCallback("支付密码认证成功");
	}
}
