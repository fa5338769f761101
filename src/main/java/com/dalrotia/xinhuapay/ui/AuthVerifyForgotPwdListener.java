package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AuthVerifyForgotPwdListener implements View.OnClickListener {
    final AuthVerifyPage page;

    AuthVerifyForgotPwdListener(AuthVerifyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Opens the password reset path, not the previous screen.
        this.page.goToResetPwd();
    }
}
