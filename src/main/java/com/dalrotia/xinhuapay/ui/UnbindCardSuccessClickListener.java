/*
 * Click handler for the unbind-success dialog that passes the success message to the static
 * UnbindCardPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class UnbindCardSuccessClickListener implements View.OnClickListener {
    final UnbindCardContractCallback callback;

    UnbindCardSuccessClickListener(UnbindCardContractCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        UnbindCardPage.successCallback("银行卡解绑成功");
    }
}
