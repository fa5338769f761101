/*
 * Starts the pay-password reset from ModifyAuthMobilePage through PaySdk.resetPassword, with the
 * page's acctId and a null callback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.PaySdk;

class ResetPasswordListener implements View.OnClickListener {
    final ModifyAuthMobilePage modifyAuthMobilePage;

    ResetPasswordListener(ModifyAuthMobilePage modifyAuthMobilePage) {
        this.modifyAuthMobilePage = modifyAuthMobilePage;
    }

    @Override
    public void onClick(View v) {
        // The page is handed to ActivityStack.pushBackActivity before the reset call is made.
        ActivityStack.pushBackActivity(modifyAuthMobilePage);
        PaySdk.resetPassword(modifyAuthMobilePage, modifyAuthMobilePage.acctId, null);
    }
}
