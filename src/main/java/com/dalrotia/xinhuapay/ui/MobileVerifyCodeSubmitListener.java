/*
 * Submit-button handler on MobileVerifyCodePage; it forwards the click to the page's submit method
 * without checks of its own.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class MobileVerifyCodeSubmitListener implements View.OnClickListener {
    final MobileVerifyCodePage mobileVerifyCodePage;

    MobileVerifyCodeSubmitListener(MobileVerifyCodePage mobileVerifyCodePage) {
        this.mobileVerifyCodePage = mobileVerifyCodePage;
    }

    @Override
    public void onClick(View v) {
        mobileVerifyCodePage.submit();
    }
}
