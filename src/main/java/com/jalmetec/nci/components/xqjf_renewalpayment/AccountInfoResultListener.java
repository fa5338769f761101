/*
 * A payment SDK result callback that keeps a reference to the account-info click listener passed
 * in at construction and takes no action when a result arrives.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import com.dalrotia.xinhuapay.cert.CallbackResult;

class AccountInfoResultListener implements com.dalrotia.xinhuapay.cert.ResultCallback {
    final RenePayAccountInfoClickListener accountInfoClickListener;

    AccountInfoResultListener(RenePayAccountInfoClickListener accountInfoClickListener) {
        this.accountInfoClickListener = accountInfoClickListener;
    }

    @Override
    public void onResult(CallbackResult result) {
    }
}
