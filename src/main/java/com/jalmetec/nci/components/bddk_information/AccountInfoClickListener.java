/*
 * Handles the add-bank-card button on the PolicyPledgeLoans bank-card dialog: it opens the payment
 * SDK's account screen for the current customer's account, then closes the dialog.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 新建银行卡触发器
 */
class AccountInfoClickListener implements View.OnClickListener {

    final PolicyPledgeLoans loans;

    AccountInfoClickListener(PolicyPledgeLoans loans) {
        this.loans = loans;
    }

    @Override
    public void onClick(View v) {
        // The flag is set before the SDK call. If getAcctID is not a numeric string, parseInt
        // throws, and the dialog stays open with the flag already raised.
        loans.popOnResume = true;
        PaySdk.accountInfo(loans.activity,
                Integer.parseInt(CustomerInfo.getInstance(loans.activity, null).getAcctID()),
                new AccountInfoCallback(this));
        loans.bankCardDialog.dismiss();
    }
}
