/*
 * Advances the wheel's scroller one frame per message, applies the change since lastScrollY
 * through doScroll and re-sends itself until the scroller finishes; then what 0 ends with
 * onScrollFinished and any other what with onSettleFinished.
 */
package com.jalmetec.nci.common.view;

import android.os.Handler;
import android.os.Message;

class WheelScrollHandler extends Handler {
	
	final WheelView wheel;
	
	WheelScrollHandler(final WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public void handleMessage(Message msg) {
		wheel.scroller.computeScrollOffset();
		int currY = wheel.scroller.getCurrY();
		int delta = wheel.lastScrollY - currY;
		wheel.lastScrollY = currY;
		if (delta != 0) {
			wheel.doScroll(delta);
		}
		// scrolling is not finished when it comes to final Y
		// so, finish it manually
		if (Math.abs(currY - wheel.scroller.getFinalY()) < 1) {
			currY = wheel.scroller.getFinalY();
			wheel.scroller.forceFinished(true);
		}
		if (!wheel.scroller.isFinished()) {
			wheel.scrollHandler.sendEmptyMessage(msg.what);
		} else if (msg.what == 0) {
			wheel.onScrollFinished();
		} else {
			wheel.onSettleFinished();
		}
	}
}
