/*
 * Click handler for the URL failure dialog that reports the same failure message to the static
 * UnbindCardPage.failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class UnbindCardTransferFailListener implements View.OnClickListener {
    final UnbindCardTransferCallback callback;

    UnbindCardTransferFailListener(UnbindCardTransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        UnbindCardPage.failCallback("交易跳转目的URL获取失败");
    }
}
