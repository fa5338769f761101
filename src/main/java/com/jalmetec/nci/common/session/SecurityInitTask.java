/*
 * Runnable that builds a PayUserInfo from UserSession and CustomerInfo.current and passes it with
 * the activity to PaySdk.init; the values are read when run executes, not when the task is built.
 */
package com.jalmetec.nci.common.session;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.image.DebugLog;
import com.dalrotia.xinhuapay.cert.PayUserInfo;

class SecurityInitTask implements Runnable {

	private final FragmentActivity activity;

	SecurityInitTask(FragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// UserSession.getInstance() and CustomerInfo.current must be ready before run;
		// CustomerInfo.current is dereferenced without a null check.
		PayUserInfo params = new PayUserInfo();
		params.channelCode = "049";
		params.customerId = UserSession.getInstance().getCid();
		params.version = "1.0";
		// only whether the session MAC is present is logged, never its value
		DebugLog.Log("SertificatonInfor","sertificatonInfor.getSessionMAC()---->" + (CustomerInfo.current.getSessionMAC() != null));
		params.sessionMAC = CustomerInfo.current.getSessionMAC();
		params.sessionId = UserSession.getInstance().getSessionId();

		com.dalrotia.xinhuapay.cert.PaySdk.init(activity, params);
	}
}
