/*
 * Result callback that BankCardBindClickListener passes to PaySdk.accountInfo; it holds a
 * back-reference to that listener.
 */
package com.jalmetec.nci.components.bddk_information;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class BankCardBindCallback implements ResultCallback {
    final BankCardBindClickListener parent;

    BankCardBindCallback(BankCardBindClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onResult(CallbackResult result) {

    }
}
