package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AuthVerifyBackListener implements View.OnClickListener {
    final AuthVerifyPage page;

    AuthVerifyBackListener(AuthVerifyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Back goes to the password reset path, not the previous screen.
        this.page.goToResetPwd();
    }
}
