/*
 * Click handler for the unbind-success dialog that reports the card-unbound message through the
 * static JumpCCBPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class BankUnbindSuccessListener implements View.OnClickListener {
    final JumpBizResultCallback jumpBizResultCallback;

    BankUnbindSuccessListener(JumpBizResultCallback jumpBizResultCallback) {
        this.jumpBizResultCallback = jumpBizResultCallback;

    }

    @Override
    public void onClick(View v) {
        JumpCCBPage.successCallback("银行卡解绑成功");
    }
}
