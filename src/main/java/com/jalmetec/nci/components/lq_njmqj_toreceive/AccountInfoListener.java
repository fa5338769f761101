/*
 * Opens the pay SDK's account info screen for the current customer's account, then closes the
 * bind-card dialog.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

//查缴费卡按钮的点击事件
class AccountInfoListener implements View.OnClickListener {
    final AnnuityReceiveDetail detail;

    AccountInfoListener(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.returnFromPay = true;
        // The stored account ID is parsed as an int, so a non-numeric ID throws here, before the
        // dialog is dismissed.
        PaySdk.accountInfo(detail.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null)
                        .getAcctID()), new DetailAccountInfoCallback(this));
        detail.bindCardDialog.dismiss();
    }
}
