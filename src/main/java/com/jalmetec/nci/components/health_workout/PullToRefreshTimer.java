/*
 * Wraps a java.util.Timer that repeatedly fires a PullToRefreshTimerTask. Each task posts a
 * message to the given Handler, which is how the bounce-back steps reach that handler's thread.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Handler;

import java.util.Timer;

class PullToRefreshTimer {
    final PullToRefreshLayout layout;
    private Timer             timer;

    private PullToRefreshTimerTask task;
    private Handler                handler;

    public PullToRefreshTimer(PullToRefreshLayout aLayout, Handler handler) {
        layout = aLayout;
        this.handler = handler;
        timer = new Timer();
    }

    /**
     * Both the task and the timer are nulled. A cancelled java.util.Timer cannot take new tasks,
     * so schedule must build a fresh one.
     */
    public void cancel() {
        if (task != null) {
            task.cancel();
            task = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Any previous task is cancelled first, so only one task posts ticks at a time.
     */
    public void schedule(long period) {
        if (task != null) {
            task.cancel();
            task = null;
        }
        task = new PullToRefreshTimerTask(this, handler);
        // This recreates the timer after cancel() has discarded it.
        if (timer == null) {
            timer = new Timer();
        }
        // The first tick fires at once, and the rest follow every period milliseconds.
        timer.schedule(task, 0, period);
    }
}
