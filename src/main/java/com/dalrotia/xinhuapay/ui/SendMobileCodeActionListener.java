/*
 * Click handler that asks the send-mobile-code page to request a new verification code.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SendMobileCodeActionListener implements View.OnClickListener {
    final SendMobileCodePage page;

    SendMobileCodeActionListener(SendMobileCodePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.requestVerifyCode();
    }
}
