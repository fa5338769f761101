/*
 * Each tick posts one empty message, so the handler's code runs on its Looper thread rather than
 * the timer thread.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;

import java.util.TimerTask;

class RefreshTimerTask extends TimerTask {

	final RefreshTimer timer;
	
	private Handler handler;

	public RefreshTimerTask(final RefreshTimer timer, Handler handler) {
		super();
		this.timer = timer;
		this.handler = handler;
	}

	@Override
	public void run() {

		handler.obtainMessage().sendToTarget();

	}
}
