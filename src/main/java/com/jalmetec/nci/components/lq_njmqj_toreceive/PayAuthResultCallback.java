/*
 * Receives the pay SDK's result after payment password setup and, whatever that result is,
 * launches code 10019 through ModuleLauncher from the detail screen's activity.
 */
package com.jalmetec.nci.components.lq_njmqj_toreceive;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayAuthResultCallback implements ResultCallback {
    final PayPasswordAuthListener owner;

    PayAuthResultCallback(PayPasswordAuthListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(CallbackResult result) {
        ModuleLauncher.launchActivity(owner.detail.hostActivity,
                "10019");
    }
}
