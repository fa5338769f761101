/*
 * Receives the PaySdk result for the bank-account screen opened by AccountInfoClick. It keeps that
 * click as its parent and does nothing with the result.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 跳转银行信息回调
 */
class AccountInfoResultCallback implements ResultCallback {

    final AccountInfoClick parent;

    AccountInfoResultCallback(AccountInfoClick accountInfoClick) {
        parent = accountInfoClick;
    }

    @Override
    public void onResult(CallbackResult result) {
    }

}
