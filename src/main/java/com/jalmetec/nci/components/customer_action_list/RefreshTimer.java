package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;

import java.util.Timer;

/**
 * Keeps at most one repeating task. Scheduling again drops the old task; cancelling also ends the
 * Timer thread, and the next schedule starts a new one.
 */
class RefreshTimer {
	final PullToRefreshLayout owner;
	private MessageTimerTask task;
	private Timer timer;
	private Handler handler;

	public RefreshTimer(PullToRefreshLayout layout, Handler handler) {
		owner = layout;
		this.handler = handler;
		timer = new Timer();
	}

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
		if (timer == null) {
			timer = new Timer();
		}
		task = new MessageTimerTask(this, handler);
		timer.schedule(task, 0, period);
	}
}
