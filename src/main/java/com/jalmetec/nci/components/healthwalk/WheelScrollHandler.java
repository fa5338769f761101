/*
 * Each message advances the shared scroller one step and scrolls the wheel by the change since the
 * last step. It reposts the same message until the scroller finishes. Then message 0 leads to
 * justify, and any other message to finishScrolling.
 */
package com.jalmetec.nci.components.healthwalk;

import android.os.Handler;
import android.os.Message;
 
class WheelScrollHandler extends Handler {
    final com.jalmetec.nci.components.healthwalk.WheelView wheelView;

    WheelScrollHandler(final com.jalmetec.nci.components.healthwalk.WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void handleMessage(Message msg) {
    	wheelView.scroller.computeScrollOffset();
    	int currY = wheelView.scroller.getCurrY();
        // Old minus new keeps the same sign as onScroll's scrollBy(-distanceY).
        int delta = wheelView.scrollOffset - currY;
        wheelView.scrollOffset = currY;
        if (delta != 0) {
        	wheelView.scrollBy(delta);
        }
        // Within one pixel of the end, the scroller is stopped at once instead of waiting out the
        // animation.
        if (Math.abs(currY - wheelView.scroller.getFinalY()) < 1) {
            currY = wheelView.scroller.getFinalY();
            wheelView.scroller.forceFinished(true);
        }
        if (!wheelView.scroller.isFinished()) {
            wheelView.handler.sendEmptyMessage(msg.what);
        } else if (msg.what == 0) {
        	wheelView.justify();
        } else {
        	wheelView.finishScrolling();
        }
    }
}
