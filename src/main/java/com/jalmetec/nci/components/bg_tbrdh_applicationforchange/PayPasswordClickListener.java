/*
 * Handles the confirm tap on the prompt to set a trade password. It closes that prompt and starts
 * the pay SDK's password flow for the logged-in account, and PayResultListener receives the
 * result.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;
import com.dalrotia.xinhuapay.cert.PaySdk;

class PayPasswordClickListener implements View.OnClickListener {

    final SubmitCallback callback;

    PayPasswordClickListener(SubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // 设置交易密码点击
        callback.resultDialog.dismiss();
        // The session's account id must parse as an int; otherwise parseInt throws before the SDK
        // is called.
        PaySdk.payPwdAuth(callback.submit.hostActivity, Integer.parseInt(CustomerInfo.getInstance(callback.submit.hostActivity, null)
                        .getAcctID()), null,
                new PayResultListener(this));
    }
}
