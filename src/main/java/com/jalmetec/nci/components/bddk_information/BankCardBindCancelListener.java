/*
 * Cancel button of the bind-card prompt built by LoanSubmitResultCallback; it only closes
 * confirm.confirmDialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

//取消进入银行卡界面
class BankCardBindCancelListener implements View.OnClickListener {
    final LoanSubmitResultCallback parent;

    BankCardBindCancelListener(LoanSubmitResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.confirm.confirmDialog.dismiss();
    }
}
