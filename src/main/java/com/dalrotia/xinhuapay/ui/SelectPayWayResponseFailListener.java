package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.PrepayOrderInqResponse;

/**
 * Button handler for the non-cancellable failure dialog. Passes the response's respCodeDesc to
 * SelectPayWayPage.failCallback.
 */
class SelectPayWayResponseFailListener implements View.OnClickListener {
    final SelectPayWayInqCallback page;
    private final PrepayOrderInqResponse response;

    SelectPayWayResponseFailListener(SelectPayWayInqCallback page, PrepayOrderInqResponse response) {
        this.page = page;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        SelectPayWayPage.failCallback(response.head.respCodeDesc);
    }
}
