/*
 * Click handler for the bind-success dialog that reports the card-bound message through the static
 * JumpCCBPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class BankBindSuccessListener implements View.OnClickListener {
    final JumpBizResultCallback jumpBizResultCallback;

    BankBindSuccessListener(JumpBizResultCallback jumpBizResultCallback) {
        this.jumpBizResultCallback = jumpBizResultCallback;

    }

    @Override
    public void onClick(View v) {
        JumpCCBPage.successCallback("银行卡绑定成功");
    }
}
