/*
 * Runnable that logs the class name of the host's activity, pushes that activity onto the shared
 * ActivityStack, and then calls the host's redirectActivity.
 */
package com.jalmetec.nci.framework;

import com.jalmetec.nci.common.image.DebugLog;

class ActivityRedirectRunnable implements Runnable {

	/**
	 * Host whose activity field is both logged and pushed on the stack.
	 */
	final BaseFragmentActivity activity;
	
	ActivityRedirectRunnable(BaseFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		DebugLog.Log("BaseFragmentActivity",
                "跳进的 activity---->"
                        + activity.activity.getClass()
                                .getName().toString());
        ActivityStack.getInstance().addActivity(activity.activity); // activity入栈
        activity.redirectActivity(); // activity跳转
	}

}
