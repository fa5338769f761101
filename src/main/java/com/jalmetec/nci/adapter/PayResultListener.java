/*
 * Receives the payment outcome and, whatever the result, closes the current activity and opens
 * MyOrderActivity with queryStatus "5".
 */
package com.jalmetec.nci.adapter;

import android.content.Intent;

import com.jalmetec.nci.components.myorder.MyOrderActivity;
import com.dalrotia.xinhuapay.cert.ResultCallback;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class PayResultListener implements ResultCallback {
    final PayClickListener parent;

    PayResultListener(PayClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(CallbackResult result) {
        // finish is called before startActivity, but the finishing activity still serves as the
        // Context for the new Intent.
        parent.adapter.activity.finish();
        parent.adapter.activity.startActivity(
                new Intent(parent.adapter.activity, MyOrderActivity.class)
                        .putExtra("queryStatus", "5"));
    }
}
