/*
 * Handles a tap in NameAuthPage's bank popup list. The chosen entry's bank name fills the input,
 * its BIN list is stored on the page, and the popup closes.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {
	final NameAuthPage page;

	BankItemClickListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		this.page.bankListInput.setText(this.page.cardItems.get(position).bankName);
		this.page.bankNames = (this.page.cardItems.get(position).binNoList);
		this.page.bankListPopup.dismiss();
	}
}
