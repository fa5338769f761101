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
	 * Only the task is cancelled. The Timer is kept for later schedule calls.
	 */
	public void cancel() {
		if (task != null) {
			task.cancel();
			task = null;
		}
	}

	/**
	 * The pending task is cancelled first, so only one task feeds the handler. The first tick
	 * fires at once (delay 0).
	 */
	public void schedule(long period) {
		if (task != null) {
			task.cancel();
			task = null;
		}
		task = new RefreshTimerTask(this, handler);
		timer.schedule(task, 0, period);
	}
}
