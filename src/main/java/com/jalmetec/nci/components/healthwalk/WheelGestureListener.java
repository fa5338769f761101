/*
 * Turns touch gestures into wheel motion. A down event stops a running scroll and its pending
 * messages, and a drag scrolls the wheel directly by the finger distance. A fling starts the
 * shared scroller and hands the animation to the wheel's message loop with message 0.
 */
package com.jalmetec.nci.components.healthwalk;

import android.view.GestureDetector;
import android.view.MotionEvent;

class WheelGestureListener extends GestureDetector.SimpleOnGestureListener {
    
    /** The view to use */
    final com.jalmetec.nci.components.healthwalk.WheelView wheelView;
    
    /**
     * Constructor
     */
    WheelGestureListener(final com.jalmetec.nci.components.healthwalk.WheelView wheelView) {
        this.wheelView = wheelView;
    }

    public boolean onDown(MotionEvent e) {
        if (wheelView.isScrolling) {
        	wheelView.scroller.forceFinished(true);     
        	wheelView.clearMessages();
            return true;
        }
        return false;
    }
    
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    	wheelView.startScrolling();
    	wheelView.scrollBy((int) -distanceY);
        return true;
    }

    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
    	// scrollOffset is reset to the absolute pixel position, so the scroller's later y values
    	// give correct deltas. A cyclic wheel gets an almost unbounded range, and the fling uses
    	// half the touch velocity.
    	wheelView.scrollOffset = wheelView.currentItem * wheelView.getItemHeight() + wheelView.itemOffset;
        int maxY = (wheelView.cyclic ? 0x7FFFFFFF : wheelView.adapter.getItemsCount() * wheelView.getItemHeight());
        int minY = (wheelView.cyclic ? -maxY : 0);
        wheelView.scroller.fling(0, wheelView.scrollOffset, 0, (int) -velocityY/2, 0, 0, minY, maxY);
        wheelView.setNextMessage(0);
        return true;
    }
}
