/*
 * On click, opens the payment SDK's password change for the account in the static accountInfo, and
 * skips it when accountInfo is null.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.view.View;

import com.dalrotia.xinhuapay.cert.PaySdk;

class ChangePwdClickListener implements View.OnClickListener {
	final AccountManageFragment fragment;
	ChangePwdClickListener(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			if(AccountManageFragment.accountInfo != null){
				// parseInt throws NumberFormatException for a non-numeric account id, and that is
				// the only exception caught here.
				PaySdk.changePwd(fragment.hostActivity, Integer.parseInt(AccountManageFragment.accountInfo.getAcctID()),
						new ChangePwdCallback(this));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}
	
}
