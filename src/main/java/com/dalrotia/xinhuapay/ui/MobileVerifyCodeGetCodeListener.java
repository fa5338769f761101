/*
 * Get-code button handler on MobileVerifyCodePage; the click is passed straight to the page's
 * requestVerifyCode.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class MobileVerifyCodeGetCodeListener implements View.OnClickListener {
    final MobileVerifyCodePage mobileVerifyCodePage;

    MobileVerifyCodeGetCodeListener(MobileVerifyCodePage mobileVerifyCodePage) {
        this.mobileVerifyCodePage = mobileVerifyCodePage;
    }

    @Override
    public void onClick(View v) {
        mobileVerifyCodePage.requestVerifyCode();
    }
}
