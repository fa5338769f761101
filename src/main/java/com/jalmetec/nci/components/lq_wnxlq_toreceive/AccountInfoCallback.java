/*
 * Receives the result of the payment SDK's account-info call started by AccountInfoClickListener.
 * onResult has an empty body, so the result is ignored.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 账户信息回调
 * */
class AccountInfoCallback implements ResultCallback {

    final AccountInfoClickListener clickListener;

    AccountInfoCallback(AccountInfoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onResult(CallbackResult result) {

    }

};
