/*
 * A dialog button handler that closes the payment-query dialog and then finishes the host activity
 * reached through that callback.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

class DismissAndExitClickListener implements View.OnClickListener {
    final PayQueryCallback dialog;

    DismissAndExitClickListener(PayQueryCallback payQueryCallback) {
        dialog = payQueryCallback;
    }

    @Override
    public void onClick(View v) {
        dialog.dialog.dismiss();
        // The dialog is dismissed before finish so that it does not outlive the activity window it
        // is attached to.
        dialog.reneInfor.hostActivity.finish();
    }
}
