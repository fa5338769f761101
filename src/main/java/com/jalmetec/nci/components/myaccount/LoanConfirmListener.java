/*
 * Confirm button of LoanInfoClickListener's prompt: it dismisses head.dialog and launches module
 * code 10018, the same target as the certify prompt's confirm.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class LoanConfirmListener implements View.OnClickListener {
    final LoanInfoClickListener loanClick;

    LoanConfirmListener(LoanInfoClickListener loanInfoClickListener) {
        loanClick = loanInfoClickListener;
    }

    @Override
    public void onClick(View v) {
        loanClick.head.dialog.dismiss();
        ModuleLauncher.launchActivity(loanClick.head.hostActivity, "10018");
    }
}
