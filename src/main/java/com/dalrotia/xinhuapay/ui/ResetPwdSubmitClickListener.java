package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdSubmitClickListener implements View.OnClickListener {
	final ResetPwdPage page;

	ResetPwdSubmitClickListener(ResetPwdPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestSmsCode();
	}
}
