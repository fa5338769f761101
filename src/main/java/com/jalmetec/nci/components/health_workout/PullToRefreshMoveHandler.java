/*
 * Runs one step of the pull-to-refresh bounce-back on each message posted by PullToRefreshTimer's
 * task. Each tick shrinks the open pull or push distance by a step that grows with the distance.
 * It snaps to the header or footer threshold when a refresh or load is in progress, clamps at
 * zero, resets the state, and stops the timer. It then requests layout so the content moves.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Handler;
import android.os.Message;

class PullToRefreshMoveHandler extends Handler {
    final PullToRefreshLayout layout;

    PullToRefreshMoveHandler(PullToRefreshLayout aLayout) {
        super();
        layout = aLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        // Example: with a measured height of 1000 and a pull of 500, the angle is pi/4 and tan is
        // 1, so the step is 8 + 5 = 13. With nothing open, the step is 8. The step grows steeply
        // as the distance nears the height.
        float MIN_PULL_DISTANCE = 8;
        // 回弹速度随拉动距离增大而加快
        layout.maxPullDistance =
            (float)(MIN_PULL_DISTANCE + 5 * Math.tan(Math.PI / 2 / layout.getMeasuredHeight()
                    * (layout.pullDistance + Math.abs(layout.pushDistance))));

        // Snapping applies only after the finger is lifted. In state 2 it holds the header at
        // headerThreshold, and in state 4 it holds the footer at footerThreshold. In both cases
        // the timer is cancelled.
        if (layout.isPulling == false) {
            if (layout.state == 2
                && layout.pullDistance <= layout.headerThreshold) {
                layout.pullDistance = layout.headerThreshold;
                layout.autoScroller.cancel();
            } else if (layout.state == 4
                       && -layout.pushDistance <= layout.footerThreshold) {
                layout.pushDistance = -layout.footerThreshold;
                layout.autoScroller.cancel();
            }
        }
        // The header side is checked first. The push side moves only when there is no pull.
        if (layout.pullDistance > 0) {
            layout.pullDistance -= layout.maxPullDistance;
        } else if (layout.pushDistance < 0) {
            layout.pushDistance += layout.maxPullDistance;
        }
        // Once the pull overshoots zero, it is clamped. The state returns to 0 unless it is 2 or
        // 4, and the timer stops.
        if (layout.pullDistance < 0) {
            layout.pullDistance = 0;
            layout.headerArrow.clearAnimation();

            if (layout.state != 2
                && layout.state != 4) {
                layout.setState(0);
            }
            layout.autoScroller.cancel();
        }
        // This mirrors the header case: the push distance is negative while open, so going above
        // zero means it has fully closed.
        if (layout.pushDistance > 0) {
            layout.pushDistance = 0;
            layout.footerArrow.clearAnimation();

            if (layout.state != 2
                && layout.state != 4) {
                layout.setState(0);
            }
            layout.autoScroller.cancel();
        }

        // requestLayout makes the layout re-run with the new distances, which is how each step
        // becomes visible.
        layout.requestLayout();
    }
}
