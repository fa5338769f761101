/*
 * Handler that dismisses the root activity's progress dialog when it receives a message whose what
 * is 0; every other message is ignored.
 */
package com.dalrotia.xinhuapay.ui;

import android.os.Handler;
import android.os.Message;

class RootDismissHandler extends Handler {
    final RootActivity activity;

    RootDismissHandler(RootActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        if (msg.what == 0) {
            activity.progressDialog.dismiss();
        }
    }
}
