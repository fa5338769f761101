/*
 * Handles the account-info button of the input-sum page's bank-card dialog. It raises
 * sum.popOnResume, opens the payment SDK's account screen for the customer's account ID, then
 * dismisses the dialog.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 输入领取金额界面账号信息按钮点击事件
 * */
class InputSumAccountInfoClickListener implements OnClickListener {

    final UniversalInsuranceReceiveInputSum sum;

    InputSumAccountInfoClickListener(UniversalInsuranceReceiveInputSum sum) {
        this.sum = sum;
    }

    public void onClick(View v) {
        sum.popOnResume = true;
        // The account ID must parse as a decimal integer. If parseInt throws, popOnResume is
        // already true and bankCardDialog stays open.
        PaySdk.accountInfo(
                sum.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(sum.hostActivity, null)
                        .getAcctID()),
                new InputSumAccountInfoCallback(this));
        sum.bankCardDialog.dismiss();
    }
}
