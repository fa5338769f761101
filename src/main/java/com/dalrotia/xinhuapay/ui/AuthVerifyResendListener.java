/*
 * Click handler for the resend button that requests a new verification code through the page.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AuthVerifyResendListener implements View.OnClickListener {
    final AuthVerifyPage page;

    AuthVerifyResendListener(AuthVerifyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        this.page.requestVerifyCode();
    }
}
