/*
 * Runs on the Timer's own thread; each run only sends an empty message to the handler, so the work
 * it triggers happens on the handler's thread.
 */
package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;

import java.util.TimerTask;

class MessageTimerTask extends TimerTask {
	final RefreshTimer owner;
	private Handler handler;

	public MessageTimerTask(RefreshTimer owner, Handler handler) {
		super();
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.obtainMessage().sendToTarget();
	}
}
