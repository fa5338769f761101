/*
 * Reports a failed auth-user load back to the activity's handler thread as a message with what 1
 * and the error text as obj, which CustomerInforAuthHandler shows in an exit dialog.
 */
package com.jalmetec.nci.components.khxx_customerinforauth;

import android.os.Message;

import com.jalmetec.nci.common.session.ErrorCallback;

class AuthInfoFailureCallback implements ErrorCallback {

	AuthInfoFailureCallback(LoadAuthInfoTask loadAuthInfoTask) {
		this.loader = loadAuthInfoTask;
	}

	final LoadAuthInfoTask loader;

	@Override
	public void onFailure(int code, String message) {
		Message msg = Message.obtain();
		msg.what = 1;
		msg.obj = message;
		loader.activity.handler.sendMessage(msg);
	}

}
