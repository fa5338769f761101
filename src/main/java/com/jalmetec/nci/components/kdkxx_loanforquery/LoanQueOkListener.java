/*
 * Confirm handler for the server-message dialog. It dismisses the fragment's dialog and finishes
 * the host activity, which closes the loan query.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.view.View;

class LoanQueOkListener implements View.OnClickListener {

    final LoanQueFragment fragment;

    LoanQueOkListener(LoanQueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
        fragment.hostActivity.finish();
    }
}
