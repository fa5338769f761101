/*
 * Click handler that forwards the button click to the payment password page's submitPassword
 * method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SettingPayPwdClickListener implements View.OnClickListener {
    final SettingPayPwdPage page;

    SettingPayPwdClickListener(SettingPayPwdPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.submitPassword();
    }
}
