/*
 * Cancel button of LoanInfoClickListener's prompt; it dismisses the dialog that listener stored on
 * VerifyHead.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

class LoanCancelListener implements View.OnClickListener {
    final LoanInfoClickListener loanClick;

    LoanCancelListener(LoanInfoClickListener loanInfoClickListener) {
        loanClick = loanInfoClickListener;
    }

    @Override
    public void onClick(View v) {
        loanClick.head.dialog.dismiss();
    }
}
