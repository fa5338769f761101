/*
 * Closes the detail screen's dialog and starts the payment SDK's set-or-reset trade-password flow
 * for the current customer's account.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

/**
 * 设置|重置交易密码事件
 */
class PayPwdAuthClick implements OnClickListener {
    final AccumulatedInterestReceiveDetail detail;

    PayPwdAuthClick(AccumulatedInterestReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.dialog.dismiss();
        PaySdk.payPwdAuth(
                detail.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null).getAcctID()),
                null, new PayPwdAuthResultCallback(this));
    }

}
