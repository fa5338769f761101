/*
 * Handles the set-payment-password button by closing its prompt and starting the pay SDK's payment
 * password flow for the current account, with PayAuthResultCallback receiving the outcome.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

//设置支付密码按钮点击事件
class PayPasswordAuthListener implements View.OnClickListener {
    final AnnuityReceiveDetail detail;

    PayPasswordAuthListener(AnnuityReceiveDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.setPasswordDialog.dismiss();
        // Because the dialog is dismissed first, the prompt is already gone if parsing the account
        // ID throws.
        PaySdk.payPwdAuth(
                detail.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(detail.hostActivity, null)
                        .getAcctID()), null, new PayAuthResultCallback(this));
    }


}
