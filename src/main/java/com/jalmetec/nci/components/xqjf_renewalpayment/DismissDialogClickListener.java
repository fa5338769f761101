/*
 * A dialog button handler that only dismisses the payment-query callback's dialog, leaving the
 * activity open.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final PayQueryCallback dialog;

    DismissDialogClickListener(PayQueryCallback payQueryCallback) {
        dialog = payQueryCallback;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
    }
}
