package com.jalmetec.nci.common.session;

import android.support.v4.app.FragmentActivity;

import com.jalmetec.nci.common.image.DebugLog;
import com.dalrotia.xinhuapay.cert.x;

/**
 * Fills params from UserSession and CustomerInfo.current, then passes them with the activity to
 * init.
 */
class SecurityInitTask implements Runnable {

	private final FragmentActivity activity;

	SecurityInitTask(FragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		x params = new x();
		params.a = "049";
		params.b = UserSession.getInstance().getCid();
		params.c = "1.0";
		// only whether the session MAC is present is logged, never its value
		DebugLog.Log("SertificatonInfor","sertificatonInfor.getSessionMAC()---->" + (CustomerInfo.current.getSessionMAC() != null));
		params.e = CustomerInfo.current.getSessionMAC();
		params.d = UserSession.getInstance().getSessionId();

		com.dalrotia.xinhuapay.b.d.init(activity, params);
	}
}
