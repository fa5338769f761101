/*
 * Receives the result of the account-info call started from the input-sum page's bank-card dialog.
 * onResult has an empty body, so the result is ignored and nothing else runs.
 */
package com.jalmetec.nci.components.lq_wnxlq_toreceive;

import com.dalrotia.xinhuapay.cert.CallbackResult;
import com.dalrotia.xinhuapay.cert.ResultCallback;

/**
 * 输入领取金额界面账户信息回调方法
 * */
class InputSumAccountInfoCallback implements ResultCallback {

    final InputSumAccountInfoClickListener clickListener;

    InputSumAccountInfoCallback(InputSumAccountInfoClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void onResult(CallbackResult result) {

    }

};
