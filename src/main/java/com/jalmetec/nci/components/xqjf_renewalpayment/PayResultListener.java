/*
 * A payment SDK callback that ends the renewal payment screen and opens module 10009 whatever
 * result the SDK reports.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class PayResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
    final PayClickListener payClickListener;

    PayResultListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    @Override
    public void onResult(CallbackResult result) {
        // finish only schedules the activity's teardown, so the same activity is still usable as
        // the context for the launch on the next line.
        payClickListener.payPage.hostActivity.finish();
        ModuleLauncher.launchActivity(payClickListener.payPage.hostActivity, "10009");
    }
}
