package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdNoAuthSubmitClickListener implements View.OnClickListener {
	final ResetPwdNoAuthPage page;

	ResetPwdNoAuthSubmitClickListener(ResetPwdNoAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestResetAppl();
	}
}
