/*
 * Reports a failed customer-info lookup to the receive screen. It sets isProcessing on the receive
 * object, which stops AccountFetchRunnable from sending its success message, and posts the error
 * code and text to that object's handler.
 */
package com.jalmetec.nci.components.lq_ljsx_toreceive;

import android.os.Message;

import com.jalmetec.nci.common.session.ErrorCallback;

/**
 * 账户信息查询错误 回调函数
 */
class AccountFetchFailureCallback implements ErrorCallback {

    final AccountFetchRunnable parent;

    AccountFetchFailureCallback(AccountFetchRunnable accountFetchRunnable) {
        parent = accountFetchRunnable;
    }

    @Override
    public void onFailure(int code, String info) {
        parent.receive.isProcessing = true;
        Message message = Message.obtain();
        message.what = code;
        message.obj = info;
        parent.receive.handler.sendMessage(message);
    }

}
