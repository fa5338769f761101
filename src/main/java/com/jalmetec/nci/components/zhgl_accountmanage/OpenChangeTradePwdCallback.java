/*
 * Runs when the SDK's password authentication, started by parseTradePwdStatus, reports back. It
 * starts ChangeTradePwdActivity from the host activity without reading the result.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import android.content.Intent;

import com.jalmetec.nci.components.changetradepwd.ChangeTradePwdActivity;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class OpenChangeTradePwdCallback implements ResultCallback {
	final AccountManageFragment fragment;
	OpenChangeTradePwdCallback(AccountManageFragment _fragment){
		fragment = _fragment;
	}

	@Override
	public void onResult(CallbackResult result) {
		Intent intent = new Intent(fragment.hostActivity, ChangeTradePwdActivity.class);
		fragment.hostActivity.startActivity(intent);
	}
}
