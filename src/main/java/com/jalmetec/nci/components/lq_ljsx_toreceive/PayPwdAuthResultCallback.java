/*
 * After the payment SDK's password flow reports back, launches the activity registered under id
 * 10019 from the detail screen's host activity. The result object itself is not inspected.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 设置|重置交易密码事件回调
 */
class PayPwdAuthResultCallback implements ResultCallback {
    final PayPwdAuthClick parent;

    PayPwdAuthResultCallback(PayPwdAuthClick payPwdAuthClick) {
        parent = payPwdAuthClick;
    }

    @Override
    public void onResult(CallbackResult result) {
        ModuleLauncher.launchActivity(parent.detail.hostActivity, "10019");
    }

}
