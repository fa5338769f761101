/*
 * Drives a repeating RefreshTimerTask on a java.util.Timer, each tick posting to the given
 * Handler; at most one task runs at a time.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;

import java.util.Timer;

class RefreshTimer {
	final PullToRefreshLayout layout;
	private Timer timer;
	private RefreshTimerTask task;
	private Handler handler;

	public RefreshTimer(final PullToRefreshLayout layout, Handler handler) {
		this.layout = layout;
		this.handler = handler;
		timer = new Timer();
	}

	/**
	 * The task and the Timer are cancelled. A later schedule call creates a new Timer.
	 */
	public void cancel() {
		if (task != null) {
			task.cancel();
			task = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void schedule(long period) {
		if (task != null) {
			task.cancel();
			task = null;
		}
		// A cancelled Timer rejects new tasks, so a new one is created after cancel.
		if (timer == null) {
			timer = new Timer();
		}
		task = new RefreshTimerTask(this, handler);
		// No delay: the first tick fires at once, then every period milliseconds.
		timer.schedule(task, 0, period);
	}
}
