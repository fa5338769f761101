/*
 * Cancel button of the PolicyPledgeLoans bank-card dialog; it closes loans.bankCardDialog without
 * calling the SDK.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

/**
 * 取消银行卡弹窗的触发器
 */
class DismissDialogClickListener implements View.OnClickListener {

    final PolicyPledgeLoans loans;

    DismissDialogClickListener(PolicyPledgeLoans loans) {
        this.loans = loans;
    }

    @Override
    public void onClick(View v) {
        loans.bankCardDialog.dismiss();
    }
}
