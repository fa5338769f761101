package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AccountInfoClickListener implements View.OnClickListener {
	final AccountInfoPage page;

	AccountInfoClickListener(AccountInfoPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.goToShiftSelectCard(0);
	}
}
