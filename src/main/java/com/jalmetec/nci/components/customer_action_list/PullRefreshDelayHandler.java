package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;
import android.os.Message;

/**
 * On any message, puts the layout into state 5 and restarts its timer, whatever the message
 * contents.
 */
class PullRefreshDelayHandler extends Handler {
    final PullToRefreshLayout layout;

    PullRefreshDelayHandler(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.setState(5);
        layout.startTimer();
    }
}
