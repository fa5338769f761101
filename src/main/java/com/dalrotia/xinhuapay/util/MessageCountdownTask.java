/*
 * Ticks a MessageCountdownTimer once per run on the Timer thread. It decrements the count and
 * reports progress, and at zero it cancels and nulls the timer and resets the count to 60.
 */
package com.dalrotia.xinhuapay.util;

import java.util.Timer;
import java.util.TimerTask;

class MessageCountdownTask extends TimerTask {
	final MessageCountdownTimer owner;

	MessageCountdownTask(MessageCountdownTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.countdown--;
		owner.sendProgress();
		// On finish, stop the timer and reset the countdown.
		if (owner.countdown == 0) {
			Timer t = owner.timer;
			if (t != null) {
				t.cancel();
			}
			owner.timer = null;
			owner.countdown = 60;
		}
	}
}
