package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;
import android.os.Message;

/**
 * Runs one step of the layout's spring-back animation for each timer message. It moves
 * pullDistance toward zero from above or pushDistance toward zero from below by a computed step,
 * then requests a layout pass.
 */
class PullRefreshScrollHandler extends Handler {
    final PullToRefreshLayout layout;

    PullRefreshScrollHandler(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        // The step grows with total displacement. With a measured height of 1000 and pullDistance
        // 500, the angle is pi/4, tan is 1 and the step is 13; at zero displacement the step is 8.
        layout.releaseThreshold = (float) (8 + 5 * Math.tan(Math.PI / 2 / layout.getMeasuredHeight()
                * (layout.pullDistance + Math.abs(layout.pushDistance))));
        if (!layout.canRelease) {
            // While release is not allowed, a pull in state 2 or a push in state 4 that has shrunk
            // to its threshold is clamped there and the timer is cancelled.
            if (layout.state == 2 && layout.pullDistance <= layout.pullThreshold) {
                layout.pullDistance = layout.pullThreshold;
                layout.scheduler.cancel();
            } else if (layout.state == 4
                    && -layout.pushDistance <= layout.pushThreshold) {
                layout.pushDistance = -layout.pushThreshold;
                layout.scheduler.cancel();
            }
        }
        // Only one side moves per message; pull is handled first when both are displaced.
        if (layout.pullDistance > 0) {
            layout.pullDistance -= layout.releaseThreshold;
        } else if (layout.pushDistance < 0) {
            layout.pushDistance += layout.releaseThreshold;
        }
        // An overshoot past zero is clamped, and the state resets to 0 unless it is 2 or 4.
        if (layout.pullDistance < 0) {
            layout.pullDistance = 0;
            layout.headerArrow.clearAnimation();
            if (layout.state != 2 && layout.state != 4) {
                layout.setState(0);
            }
            layout.scheduler.cancel();
        }
        if (layout.pushDistance > 0) {
            layout.pushDistance = 0;
            layout.footerArrow.clearAnimation();
            if (layout.state != 2 && layout.state != 4) {
                layout.setState(0);
            }
            layout.scheduler.cancel();
        }
        layout.requestLayout();

    }
}
