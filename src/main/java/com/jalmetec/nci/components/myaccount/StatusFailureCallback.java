/*
 * Error callback for CustomerInfo.getInstance that forwards the failure to AccountStatusHandler as
 * a Message, with the error code as what and the text as obj.
 */
package com.jalmetec.nci.components.myaccount;

import android.os.Message;

import com.jalmetec.nci.common.session.ErrorCallback;

class StatusFailureCallback implements ErrorCallback {
    final StatusFetchRunnable runnable;

    StatusFailureCallback(StatusFetchRunnable statusFetchRunnable) {
        runnable = statusFetchRunnable;
    }

    @Override
    public void onFailure(int errcode, String message) {
        System.out.println("onFailure------------////////////");
        Message msg = Message.obtain();
        msg.obj = message;
        // The handler has cases only for 99, 1 and 0, and 0 is its success path.
        msg.what = errcode;
        runnable.status.handler.sendMessage(msg);
    }
}
