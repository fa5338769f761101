/*
 * Dialog button handler for an unsuccessful card inquiry reply: on click it passes the reply's
 * respCodeDesc to SelectPayWayPage's static failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.PrepayOrderInqResponse;

class SelectPayWayResponseFailListener implements View.OnClickListener {
    final SelectPayWayInqCallback callback;
    private final PrepayOrderInqResponse response;

    SelectPayWayResponseFailListener(SelectPayWayInqCallback callback, PrepayOrderInqResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        SelectPayWayPage.failCallback(response.head.respCodeDesc);
    }
}
