/*
 * Confirm button of the unbound-bank-card dialog built by IndentQueryCallback: it starts the
 * payment SDK's account-information flow for the customer's account and closes the dialog.
 */
package com.jalmetec.nci.components.dkxd_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class BankCardBindClickListener implements View.OnClickListener {
	final IndentQueryCallback indentQuery;

	BankCardBindClickListener(IndentQueryCallback indentQueryCallback) {
		this.indentQuery = indentQueryCallback;
	}

	@Override
	public void onClick(View v) {
		// Marks on the amount page that the account flow was launched from here, before control
		// leaves it.
		indentQuery.watcher.amount.popOnResume = true;
		// 账户信息查询
		com.dalrotia.xinhuapay.cert.PaySdk.accountInfo(
				indentQuery.watcher.amount.activity,
				Integer.parseInt(CustomerInfo.getInstance(
						indentQuery.watcher.amount.activity, null).getAcctID()),
				new BankCardBindResultListener(this));
		// getAcctID() must be a decimal integer; otherwise parseInt throws and this dismiss never
		// runs.
		indentQuery.watcher.amount.dialog.dismiss();

	}
}
