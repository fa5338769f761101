/*
 * Counts down from 60 once a second on a java.util.Timer through MessageCountdownTask. Each tick
 * sends a message with arg1 set to 5 and arg2 set to the remaining seconds.
 */
package com.dalrotia.xinhuapay.util;

import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

public class MessageCountdownTimer {
	private Handler handler;
	int countdown = 60;
	TimerTask timerTask = new MessageCountdownTask(this);
	Timer timer = new Timer();

	public MessageCountdownTimer(Handler handler) {
		this.handler = handler;
	}

	final void sendProgress() {
		Message message = handler.obtainMessage();
		message.arg1 = 5;// timerTask
		message.arg2 = countdown;
		handler.sendMessage(message);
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
		countdown = 60;
	}

	public boolean isStop() {
		return timer == null;
	}

	/**
	 * 
	 * 描述：启动计时. 
	 */
	public void start() {
		// Call once per instance: finishing or cancelTimer leaves timer null.
		timer.schedule(timerTask, 0, 1000);
	}
}
