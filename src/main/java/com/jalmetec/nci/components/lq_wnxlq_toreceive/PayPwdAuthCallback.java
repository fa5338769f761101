package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * After the payment SDK's password-authentication flow reports any result, it launches module
 * 10019 from the detail page's host activity. It ignores the content of the result.
 */
class PayPwdAuthCallback implements ResultCallback {

    final PayPwdAuthClickListener clickListener;

    PayPwdAuthCallback(PayPwdAuthClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(CallbackResult result) {
        ModuleLauncher.launchActivity(clickListener.detail.hostActivity, "10019");
    }
};
