package com.dalrotia.xinhuapay.util;

import java.util.TimerTask;

class CountdownTask extends TimerTask {
	final CountdownTimer owner;

	CountdownTask(CountdownTimer owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.countdown--;
		owner.sendTick();
		// On finish, stop the timer and reset the countdown.
		if (owner.countdown == 0) {
			java.util.Timer t = owner.timer;
			if (t != null) {
				t.cancel();
			}
			owner.timer = null;
			owner.countdown = 90;
		}
	}
}
