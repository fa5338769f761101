/*
 * Receives the PaySdk result after UnboundCardConfirmClick opens the bank-account screen. It keeps
 * that click as its parent and takes no action on the result.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 当前账户信息查询 回调函数
 */
class AccountInfoCallback implements ResultCallback {
    final UnboundCardConfirmClick parent;

    AccountInfoCallback(UnboundCardConfirmClick unboundCardConfirmClick) {
        parent = unboundCardConfirmClick;
    }

    @Override
    public void onResult(CallbackResult result) {
    }
};
