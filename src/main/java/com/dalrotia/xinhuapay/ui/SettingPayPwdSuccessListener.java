/*
 * Dialog button handler shown after successful authentication; on click it passes the success text
 * to SettingPayPwdPage's static successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SettingPayPwdSuccessListener implements View.OnClickListener {
    final SettingPayPwdAuthCallback callback;

    SettingPayPwdSuccessListener(SettingPayPwdAuthCallback callback) {
        this.callback = callback;
    }

    public void onClick(View view) {
        SettingPayPwdPage.successCallback("实名认证成功");
    }
}
