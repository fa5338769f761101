/*
 * A TimerTask that, on each run on the timer's thread, posts an empty message to the handler. The
 * handler's own thread then does the work.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Handler;

import java.util.TimerTask;

class PullToRefreshTimerTask extends TimerTask {
    final PullToRefreshTimer timer;

    public PullToRefreshTimerTask(PullToRefreshTimer aTimer, Handler handler) {
        super();
        timer = aTimer;
        this.handler = handler;
    }

    private Handler handler;

    @Override
    public void run() {
        // obtainMessage takes its target from the handler, so sendToTarget delivers to that
        // handler.
        handler.obtainMessage().sendToTarget();
    }
}
