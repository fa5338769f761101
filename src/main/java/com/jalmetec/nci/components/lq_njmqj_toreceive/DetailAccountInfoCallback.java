package com.jalmetec.nci.components.lq_njmqj_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

class DetailAccountInfoCallback implements ResultCallback {
    final AccountInfoListener owner;

    DetailAccountInfoCallback(AccountInfoListener owner) {
        this.owner = owner;
    }

    /**
     * The SDK result is ignored. Nothing happens when it returns.
     */
    @Override
    public void onResult(CallbackResult result) {
    }
}
