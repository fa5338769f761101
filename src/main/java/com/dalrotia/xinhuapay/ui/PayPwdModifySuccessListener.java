/*
 * Button handler for the password-change success dialog that passes the success message to the
 * static ModifyPayPwdPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PayPwdModifySuccessListener implements View.OnClickListener {
    final PayPwdModifyCallback payPwdModifyCallback;

    PayPwdModifySuccessListener(PayPwdModifyCallback payPwdModifyCallback) {
        this.payPwdModifyCallback = payPwdModifyCallback;

    }

    @Override
    public void onClick(View v) {
        ModifyPayPwdPage.successCallback("支付密码修改成功");
    }
}
