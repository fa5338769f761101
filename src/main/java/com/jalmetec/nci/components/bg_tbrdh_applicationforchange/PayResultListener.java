/*
 * Receives the pay SDK's result from the password flow and, without reading that result, opens the
 * module with id "10019" from the submit object's host activity.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class PayResultListener implements ResultCallback {

    private final PayPasswordClickListener clickListener;

    PayResultListener(PayPasswordClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(CallbackResult result) {
        ModuleLauncher.launchActivity(clickListener.callback.submit.hostActivity, "10019");
    }
}
