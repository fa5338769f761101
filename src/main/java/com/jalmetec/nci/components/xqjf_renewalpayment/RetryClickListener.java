package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final PayQueryCallback2 payQueryCallback;

    RetryClickListener(PayQueryCallback2 payQueryCallback2) {
        this.payQueryCallback = payQueryCallback2;
    }

    @Override
    public void onClick(View v) {
    }
}
