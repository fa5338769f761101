/*
 * Shows the bank list popup for the tapped view. NameAuthPage builds the popup on the first tap,
 * and later taps reuse the same popup.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ShowPopupClickListener implements View.OnClickListener {
	final NameAuthPage page;

	ShowPopupClickListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		if (this.page.bankListPopup == null)
			this.page.showBankPopup();
		this.page.bankListPopup.show(v);
	}
}
