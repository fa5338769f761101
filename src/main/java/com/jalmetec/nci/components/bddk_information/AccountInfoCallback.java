/*
 * Result callback that AccountInfoClickListener hands to PaySdk.accountInfo; it keeps a
 * back-reference to the listener that created it.
 */
package com.jalmetec.nci.components.bddk_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoCallback implements ResultCallback {
    final AccountInfoClickListener parent;

    AccountInfoCallback(AccountInfoClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(CallbackResult result) {

    }
}
