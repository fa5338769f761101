/*
 * Runs on the worker thread started by loadAuthUser: stores the fetched auth user in the activity
 * and posts message 0 only when it is non-null; failures report through AuthInfoFailureCallback.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import com.jalmetec.nci.common.session.CustomerInfo;

class LoadAuthInfoTask implements Runnable {
	LoadAuthInfoTask(CustomerInforAuthActivity customerInforAuthActivity) {
		this.activity = customerInforAuthActivity;
	}
	final CustomerInforAuthActivity activity;

	@Override
	public void run() {
		activity.authUser = CustomerInfo.getInstance(activity.activity,
				new AuthInfoFailureCallback(LoadAuthInfoTask.this));
		if (null != activity.authUser) {
			activity.handler.sendEmptyMessage(0);
		}
	}
}
