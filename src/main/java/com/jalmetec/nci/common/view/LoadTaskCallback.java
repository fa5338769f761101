/*
 * Turns a CustomerInfo load failure into a Handler message, with the error code as what and the
 * text as obj.
 */
package com.jalmetec.nci.common.view;

import android.os.Message;

import com.jalmetec.nci.common.session.ErrorCallback;

class LoadTaskCallback implements ErrorCallback {

	final PolicyListLoadTask task;

	LoadTaskCallback(PolicyListLoadTask task) {
		this.task = task;
	}

	@Override
	public void onFailure(int errorCode, String message) {
		// Set before sending: if onFailure runs during getInstance, PolicyListLoadTask.run sees
		// the flag and does not also send message 0.
		task.listView.pendingRequest = true;
		Message msg = Message.obtain();
		msg.what = errorCode;
		msg.obj = message;
		task.listView.resultHandler.sendMessage(msg);
	}
}
