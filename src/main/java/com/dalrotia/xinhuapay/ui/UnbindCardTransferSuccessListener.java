/*
 * Click handler for the immediate unbind-success dialog that sends the success message to the
 * static UnbindCardPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class UnbindCardTransferSuccessListener implements View.OnClickListener {
    final UnbindCardTransferCallback callback;

    UnbindCardTransferSuccessListener(UnbindCardTransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        UnbindCardPage.successCallback("银行卡解绑成功");
    }
}
