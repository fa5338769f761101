/*
 * Confirm handler of the bank-card binding dialog on AnnuityReceive. It sets accountInfoConfirmed
 * on the fragment, starts the pay SDK account-info flow for the logged-in customer's account id
 * with AccountInfoCallback as receiver, and dismisses the dialog.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 银行卡绑定拦截
 * 
 */
class AccountInfoClickListener implements View.OnClickListener {

	final AnnuityReceive	owner;

	AccountInfoClickListener(AnnuityReceive owner) {
		this.owner = owner;
	}

	/**
	 * 接口监听
	 */
	@Override
	public void onClick(View v) {
		owner.accountInfoConfirmed = true;
		// parseInt throws if getAcctID is not a plain integer, and in that case the dialog below
		// is not dismissed.
		PaySdk.accountInfo(owner.hostActivity, Integer.parseInt(CustomerInfo.getInstance(owner.hostActivity, null)
				.getAcctID()), new AccountInfoCallback(this));
		owner.bindCardDialog.dismiss();
	}
}
