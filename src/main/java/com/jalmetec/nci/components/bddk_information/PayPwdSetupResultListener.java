/*
 * Result callback for PaySdk.payPwdAuth: whatever result arrives, it launches module "10019" from
 * the confirm fragment's activity. It reaches that activity through the click listener, result
 * callback and watcher chain.
 */
package com.jalmetec.nci.components.bddk_information;

import com.jalmetec.nci.framework.ModuleLauncher;
import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

//交易密码设置
class PayPwdSetupResultListener implements ResultCallback {
    final PayPwdSetupClickListener parent;

    PayPwdSetupResultListener(PayPwdSetupClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(CallbackResult result) {
        ModuleLauncher.launchActivity(parent.parent.parent.confirm.activity, "10019");
    }
}
