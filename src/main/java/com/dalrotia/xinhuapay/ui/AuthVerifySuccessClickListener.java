/*
 * Click handler for the authentication-success dialog that calls the static
 * AuthVerifyPage.successCallback and ignores the view.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AuthVerifySuccessClickListener implements View.OnClickListener {
    final AuthVerifyBindCallback callback;

    AuthVerifySuccessClickListener(AuthVerifyBindCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AuthVerifyPage.successCallback();
    }
}
