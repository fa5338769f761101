/*
 * Counts down from 90 once a second on a java.util.Timer thread through CountdownTask, sending
 * each remaining value to the Handler as the message's what.
 */
package com.dalrotia.xinhuapay.util;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

public class CountdownTimer {
	private Handler handler;
	int countdown = 90;
	TimerTask timerTask = new CountdownTask(this);
	Timer timer = new Timer();
	
	public CountdownTimer(Handler handler) {
		this.handler = handler;
	}

	final void sendTick() {
		handler.sendEmptyMessage(countdown);
	}

	/**
	 * 
	 * 描述：清除计时器. 
	 */
	public void cancelTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		countdown = 90;
	}

	public boolean isStop() {
		return timer == null;
	}

	/**
	 * 
	 * 描述：启动计时. 
	 */
	public void start() {
		// Call once per instance: after finishing or cancelTimer, timer is null.
		timer.schedule(timerTask, 0, 1000);
	}
}
