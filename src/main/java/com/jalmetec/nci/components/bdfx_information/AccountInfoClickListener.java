/*
 * Handles 确定 on PolicyReinstatement's unbound-bank-card dialog. It first marks the fragment so its
 * onResume steps back, then opens the payment SDK's account-info screen for the customer's
 * account, then closes the dialog.
 */
package com.jalmetec.nci.components.bdfx_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class AccountInfoClickListener implements View.OnClickListener{
	final PolicyReinstatement fragment;
	AccountInfoClickListener(PolicyReinstatement fragment){
		this.fragment = fragment;
	}
	@Override
	public void onClick(View v) {
		// 标记已打开账户信息界面，页面Resume时回退一步
		fragment.accountInfoRequested= true;
		// Integer.parseInt throws NumberFormatException unless the stored account ID is a decimal
		// int in range.
		PaySdk.accountInfo(fragment.hostActivity,Integer.parseInt(CustomerInfo.getInstance(fragment.hostActivity, null).getAcctID()), new AccountInfoResultCallback(this));
		fragment.bankCardDialog.dismiss();
	}
}
