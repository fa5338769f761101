/*
 * Error callback that the account page passes to CustomerInfo.getInstance; its onFailure ignores
 * the code and message.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import com.jalmetec.nci.common.session.ErrorCallback;

class AccountInfoCallback implements ErrorCallback {
	final AccountManageFragment fragment;
	
	AccountInfoCallback(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onFailure(int code, String message) {
	}
	
}
