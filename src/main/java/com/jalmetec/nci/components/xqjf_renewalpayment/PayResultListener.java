package com.jalmetec.nci.components.xqjf_renewalpayment;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.w;

class PayResultListener implements com.dalrotia.xinhuapay.b.b {
    final PayClickListener payClickListener;

    PayResultListener(PayClickListener payClickListener) {
        this.payClickListener = payClickListener;
    }

    @Override
    public void onResult(w result) {
        payClickListener.payPage.hostActivity.finish();
        ModuleLauncher.launchActivity(payClickListener.payPage.hostActivity, "10009");
    }
}
