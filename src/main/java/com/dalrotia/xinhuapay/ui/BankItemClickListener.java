package com.dalrotia.xinhuapay.ui;

import android.view.View;
import android.widget.AdapterView;

class BankItemClickListener implements AdapterView.OnItemClickListener {
	final NameAuthPage page;

	BankItemClickListener(NameAuthPage page) {
		this.page = page;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int i, long l) {
		this.page.bankListInput.setText(this.page.cardItems.get(i).bankName);
		this.page.bankNames = (this.page.cardItems.get(i).binNoList);
		this.page.bankListPopup.dismiss();
	}
}
