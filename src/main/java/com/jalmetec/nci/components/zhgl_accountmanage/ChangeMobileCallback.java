/*
 * Result callback for the SDK's mobile number change started by MobileChangeQueryCallback;
 * onResult ignores the result.
 */
package com.jalmetec.nci.components.zhgl_accountmanage;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class ChangeMobileCallback implements ResultCallback {
	final MobileChangeQueryCallback callback;
	
	ChangeMobileCallback(MobileChangeQueryCallback _callback){
		callback = _callback;
	}

	@Override
	public void onResult(CallbackResult result) {
	}
}
