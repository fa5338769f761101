/*
 * Result callback for the SDK's password change opened by ChangePwdClickListener; onResult takes
 * no action.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class ChangePwdCallback implements ResultCallback {
	final ChangePwdClickListener clickListener;
	ChangePwdCallback(ChangePwdClickListener _listener){
		clickListener = _listener;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
