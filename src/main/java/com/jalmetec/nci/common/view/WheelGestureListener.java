/*
 * Turns touch gestures into wheel motion: a drag scrolls directly, a fling starts the wheel's
 * scroller and message loop, and a touch-down stops any running scroll.
 */
package com.jalmetec.nci.common.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {

	final WheelView wheel;
	
	WheelGestureListener(WheelView wheel) {
		this.wheel = wheel;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		if (wheel.scrolling) {
			wheel.scroller.forceFinished(true);
			wheel.stopScrolling();
			return true;
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		wheel.lastScrollY = wheel.currentItem * wheel.getItemHeight()
				+ wheel.itemOffset;
		// Cyclic wheels are in effect unbounded; otherwise the range is 0 to item count times item
		// height, so 10 items of 50 pixels give 500.
		int maxY = (wheel.cyclic) ? Integer.MAX_VALUE : (wheel.adapter
				.getItemsCount() * wheel.getItemHeight());
		int minY = (wheel.cyclic) ? -maxY : 0;
		wheel.scroller.fling(0, wheel.lastScrollY, 0, (int) -velocityY / 2, 0,
				0, minY, maxY);
		// what 0 makes WheelScrollHandler call onScrollFinished when the fling ends.
		wheel.setNextMessage(0);
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		wheel.cancelScrollMessages();
		wheel.doScroll((int) -distanceY);
		return true;
	}
}
