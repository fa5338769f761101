/*
 * On click, opens the payment SDK's account information screen for the static accountInfo, and
 * does nothing when it is null.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.view.View;

import com.dalrotia.xinhuapay.cert.PaySdk;

class AccountInfoClickListener implements View.OnClickListener {
	final AccountManageFragment fragment;
	AccountInfoClickListener(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		if(AccountManageFragment.accountInfo != null){
			try {
				// A non-numeric account id or any SDK exception is printed, and the click then has
				// no effect.
				PaySdk.myAccountInfo(fragment.hostActivity, Integer.parseInt(AccountManageFragment.accountInfo.getAcctID()));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
}
