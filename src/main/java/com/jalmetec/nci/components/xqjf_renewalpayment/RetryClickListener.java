/*
 * A click listener that holds the order request callback it was created with; its onClick does
 * nothing.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final OrderRequestCallback orderCallback;

    RetryClickListener(OrderRequestCallback orderCallback) {
        this.orderCallback = orderCallback;
    }

    @Override
    public void onClick(View v) {
    }
}
