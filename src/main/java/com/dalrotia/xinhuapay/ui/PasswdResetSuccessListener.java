/*
 * Button handler for the reset-success dialog that calls the static
 * InputNewPwdPage.successCallback with no arguments.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class PasswdResetSuccessListener implements View.OnClickListener {
    final PasswdResetCallback passwdResetCallback;

    PasswdResetSuccessListener(PasswdResetCallback passwdResetCallback) {
        this.passwdResetCallback = passwdResetCallback;
    }

    @Override
    public void onClick(View v) {
        InputNewPwdPage.successCallback();
    }
}
