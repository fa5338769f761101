/*
 * Click handler that calls goToShiftSelectCard(0) on its AccountInfoPage and does not use the
 * clicked view.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AccountInfoRechargeClickListener implements View.OnClickListener {
	final AccountInfoPage page;

	AccountInfoRechargeClickListener(AccountInfoPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		this.page.goToShiftSelectCard(0);
	}
}
