/*
 * Dialog button handler for a failed account info query; on click it passes the stored message to
 * ShiftSelectCardPage's static failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ShiftSelectCardErrorListener implements View.OnClickListener {
    final ShiftSelectCardQueryCallback callback;
    private final String message;

    ShiftSelectCardErrorListener(ShiftSelectCardQueryCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        ShiftSelectCardPage.failCallback(message);
    }
}
