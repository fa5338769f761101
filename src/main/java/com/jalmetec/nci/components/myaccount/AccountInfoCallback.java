/*
 * Callback that CertifyClickListener hands to PaySdk.accountInfo; it keeps a reference back to the
 * listener that started the request.
 */
package com.jalmetec.nci.components.myaccount;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class AccountInfoCallback implements ResultCallback {
    final CertifyClickListener certifyClick;

    AccountInfoCallback(CertifyClickListener certifyClickListener) {
        certifyClick = certifyClickListener;
    }

    @Override
    public void onResult(CallbackResult result) {
    }
}
