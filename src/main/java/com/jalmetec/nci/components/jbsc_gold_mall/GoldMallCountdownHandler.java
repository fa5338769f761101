/*
 * Turns goldMall.countdownSeconds into zero-padded hour, minute and second text each time a
 * message with what 1 arrives. It cancels goldMall.countdownTimer once the count is zero or less.
 * Other message codes are ignored.
 */
package com.jalmetec.nci.components.jbsc_gold_mall;

import android.os.Handler;
import android.os.Message;

class GoldMallCountdownHandler extends Handler {
	
	final GoldMall goldMall;
	
	GoldMallCountdownHandler(GoldMall goldMall) {
	    super();
	    this.goldMall = goldMall;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			// Worked example: 3725 seconds gives hours 1, minutes (3725-3600)/60 = 2, and seconds
			// 3725-3600-120 = 5, shown as 01, 02, 05.
			goldMall.hours = goldMall.countdownSeconds / 3600;
			goldMall.minutes = (goldMall.countdownSeconds - goldMall.hours * 3600) / 60;
			goldMall.seconds = goldMall.countdownSeconds - goldMall.hours * 3600 - goldMall.minutes * 60;

			// Values under 10 get a leading 0, and larger values print as they are, so 100 hours
			// shows as 100.
			goldMall.hourView.setText((goldMall.hours < 10 ? ("0" + goldMall.hours) : goldMall.hours)+"");
			goldMall.minuteView.setText((goldMall.minutes < 10 ? ("0" + goldMall.minutes) : goldMall.minutes)+"");
			goldMall.secondView.setText((goldMall.seconds < 10 ? ("0" + goldMall.seconds) : goldMall.seconds)+"");
			
			// At zero or below, the timer is cancelled and all three fields are forced to 00,
			// overwriting any negative text set just above.
			if (goldMall.countdownSeconds <= 0) {
				goldMall.countdownTimer.cancel();
				
				goldMall.hourView.setText("00");
				goldMall.minuteView.setText("00");
				goldMall.secondView.setText("00");
			}
			break;

		default:
			break;
		}
	}

}
