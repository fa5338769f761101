/*
 * Confirm handler for the unbound-card dialog. It sets popOnResume so ReneInfor pops itself on
 * return, then opens the payment SDK's account screen for the customer's numeric account ID, and
 * finally dismisses the dialog.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class AccountInfoClickListener implements View.OnClickListener {

	final PayQueryCallback callback;

	AccountInfoClickListener(PayQueryCallback payQueryCallback) {
		this.callback = payQueryCallback;
	}

	@Override
	public void onClick(View v) {
		callback.reneInfor.popOnResume = true;
		PaySdk.accountInfo(
				callback.reneInfor.hostActivity,
				Integer.parseInt(CustomerInfo
						.getInstance(callback.reneInfor.hostActivity, null)
						.getAcctID()), new AccountInfoResultCallback(this));
		callback.dialog.dismiss();
	}

}
