/*
 * On click, asks PaySdk for the account information of the shared static customer, then closes the
 * list view's dialog. The account ID string must parse as an int, or parseInt throws before the
 * dialog is dismissed.
 */
package com.jalmetec.nci.common.view;

import android.view.View;
import android.view.View.OnClickListener;

import com.dalrotia.xinhuapay.cert.PaySdk;

class AccountInfoClickListener implements OnClickListener {

	final PolicyListView listView;

	AccountInfoClickListener(PolicyListView listView) {
		this.listView = listView;
	}

	@Override
	public void onClick(View v) {
		PaySdk.accountInfo(listView.hostActivity,
				Integer.parseInt(PolicyListView.customer.getAcctID()), new AccountInfoCallback(this));
		listView.dialog.dismiss();
	}
}
