/*
 * Close handler for the request-failure dialog. It reaches the fragment through the callback,
 * dismisses the dialog stored there and finishes the host activity.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.view.View;

class LoanQueDialogCloseListener implements View.OnClickListener {

    final LoanQueCallback callback;

    LoanQueDialogCloseListener(LoanQueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.dialog.dismiss();
        callback.fragment.hostActivity.finish();
    }
}
