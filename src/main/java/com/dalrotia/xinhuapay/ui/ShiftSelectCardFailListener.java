/*
 * Dialog button handler for an unsuccessful account info reply; on click it passes the reply's
 * respCodeDesc to ShiftSelectCardPage's static failCallback. The field named page holds the query
 * callback, not a page.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;

class ShiftSelectCardFailListener implements View.OnClickListener {
    final ShiftSelectCardQueryCallback page;
    private final TotalInfoQueryResponse response;

    ShiftSelectCardFailListener(ShiftSelectCardQueryCallback page, TotalInfoQueryResponse response) {
        this.page = page;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        ShiftSelectCardPage.failCallback(response.head.respCodeDesc);
    }
}
