/*
 * Confirm button of the missing-trade-password prompt: it closes alertDialog and opens the payment
 * SDK's password setup for the customer's numeric account id and the last order number.
 */
package com.jalmetec.nci.components.bddk_information;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

//交易密码设置信息
class PayPwdSetupClickListener implements View.OnClickListener {
    final LoanSubmitResultCallback parent;

    PayPwdSetupClickListener(LoanSubmitResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the SDK call, so the prompt is gone even if parseInt on the account id
        // throws.
        parent.parent.confirm.alertDialog.dismiss();
        PaySdk.payPwdAuth(
                parent.parent.confirm.activity,
                Integer.parseInt(CustomerInfo
                        .getInstance(parent.parent.confirm.activity, null).getAcctID()),
                parent.indentNo, new PayPwdSetupResultListener(this));

    }
}
