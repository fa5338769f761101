/*
 * Handles the account-info entry of the detail page's bank-card dialog. It raises
 * detail.popOnResume, opens the payment SDK's account screen for the customer's account ID, then
 * dismisses the dialog.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 账户信息界面点击事件
 * */
class DetailAccountInfoClickListener implements OnClickListener {

    final UniversalInsuranceReceiveDetail detail;

    DetailAccountInfoClickListener(UniversalInsuranceReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.popOnResume = true;
        // The account ID must parse as a decimal integer. If parseInt throws, popOnResume is
        // already true and bankCardDialog stays open.
        PaySdk.accountInfo(
                detail.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null)
                        .getAcctID()),
                new DetailAccountInfoCallback(this));
        detail.bankCardDialog.dismiss();
    }
}
