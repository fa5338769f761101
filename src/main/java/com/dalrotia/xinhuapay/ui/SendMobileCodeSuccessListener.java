/*
 * Dialog button handler shown after a successful number change; on click it passes the success
 * text to SendMobileCodePage's static successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SendMobileCodeSuccessListener implements View.OnClickListener {
    final SendMobileCodeChangeCallback page;

    SendMobileCodeSuccessListener(SendMobileCodeChangeCallback page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        SendMobileCodePage.successCallback("认证手机号修改成功");
    }
}
