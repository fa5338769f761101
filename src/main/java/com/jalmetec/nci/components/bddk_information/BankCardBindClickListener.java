/*
 * Confirm button of the unbound-bank-card prompt: it opens the payment SDK's account screen for
 * the current customer, reaching the confirm fragment through LoanSubmitResultCallback and
 * PasswordInputWatcher.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

//进入银行卡绑定界面信息获取
class BankCardBindClickListener implements View.OnClickListener {
    final LoanSubmitResultCallback parent;

    BankCardBindClickListener(LoanSubmitResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        PaySdk.accountInfo(
                parent.parent.confirm.activity,
                Integer.parseInt(CustomerInfo
                        .getInstance(parent.parent.confirm.activity, null).getAcctID()),
                new BankCardBindCallback(this));
        // The prompt is dismissed only after the SDK call returns; if parseInt throws on a
        // non-numeric account id, the prompt stays open.
        parent.parent.confirm.confirmDialog.dismiss();
    }
}
