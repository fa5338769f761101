/*
 * Dialog button handler for a failed card query: on click it reports the stored failure message
 * through SelectPayWayPage's static failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SelectPayWayErrorListener implements View.OnClickListener {
    final SelectPayWayInqCallback callback;
    private final String message;

    SelectPayWayErrorListener(SelectPayWayInqCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        SelectPayWayPage.failCallback(message);
    }
}
