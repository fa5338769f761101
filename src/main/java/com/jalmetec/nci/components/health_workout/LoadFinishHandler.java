/*
 * On any message, it puts the pull-to-refresh layout into state 5 and starts its auto-scroll. It
 * runs on the looper of the thread that created it.
 */
package com.jalmetec.nci.components.health_workout;

import android.os.Handler;
import android.os.Message;

class LoadFinishHandler extends Handler {
    final PullToRefreshLayout layout;

    LoadFinishHandler(PullToRefreshLayout aLayout) {
        super();
        layout = aLayout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.setState(5);
        layout.scheduleAutoScroll();
    }
}
