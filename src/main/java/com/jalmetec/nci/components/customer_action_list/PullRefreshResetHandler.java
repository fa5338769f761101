package com.jalmetec.nci.components.customer_action_list;

import android.os.Handler;
import android.os.Message;

/**
 * On any message, sets the layout's state to 5 and calls startTimer; the message contents are not
 * read.
 */
class PullRefreshResetHandler extends Handler {
    final PullToRefreshLayout layout;

    PullRefreshResetHandler(PullToRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void handleMessage(Message msg) {
        layout.setState(5);
        layout.startTimer();
    }
}
