/*
 * Handles a click on the account-info entry of the receive page's bank-card dialog. It raises the
 * page's popOnResume flag, opens the payment SDK's account screen for the customer's account ID,
 * and then closes the dialog.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 账户信息点击事件
 * */
class AccountInfoClickListener implements OnClickListener {

    final UniversalInsuranceReceive owner;

    AccountInfoClickListener(UniversalInsuranceReceive owner) {
        this.owner = owner;
    }

    public void onClick(View v) {
        owner.popOnResume = true;
        // getAcctID must hold a decimal integer. Otherwise parseInt throws NumberFormatException,
        // the flag stays raised and the dialog below is not dismissed.
        PaySdk.accountInfo(
                owner.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(owner.hostActivity, null)
                        .getAcctID()),
                new AccountInfoCallback(this));
        owner.bankCardDialog.dismiss();
    }
}
