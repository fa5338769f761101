package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayCheckNextClickListener implements View.OnClickListener {
	final PayCheckPage page;

	PayCheckNextClickListener(PayCheckPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.requestVerifyCode();
	}
}
