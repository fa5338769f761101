/*
 * Submit-button handler for MobileAuthPage; the click is forwarded unchanged to the page's submit
 * method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class MobileAuthActionListener implements View.OnClickListener {
    final MobileAuthPage mobileAuthPage;

    MobileAuthActionListener(MobileAuthPage mobileAuthPage) {
        this.mobileAuthPage = mobileAuthPage;
    }

    @Override
    public void onClick(View v) {
        mobileAuthPage.submit();
    }
}
