/*
 * ErrorCallback that drops any code and message. SetPwdRunnable passes it to
 * CustomerInfo.getInstance on its worker thread.
 */
package com.jalmetec.nci.components.changetradepwd;

import com.jalmetec.nci.common.session.ErrorCallback;

class NoopFailureCallback implements ErrorCallback
{
	final SetPwdRunnable runnable;

	NoopFailureCallback(SetPwdRunnable runnable)
	{
		this.runnable = runnable;
	}

	public void onFailure(int code, String msg)
	{
		// failures are ignored here
	}
}
