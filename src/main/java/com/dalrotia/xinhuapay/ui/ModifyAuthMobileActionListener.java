/*
 * Confirm-button handler on ModifyAuthMobilePage; the click goes straight to the page's
 * verifyAndSubmit, with no checks here.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ModifyAuthMobileActionListener implements View.OnClickListener {
    final ModifyAuthMobilePage modifyAuthMobilePage;

    ModifyAuthMobileActionListener(ModifyAuthMobilePage modifyAuthMobilePage) {
        this.modifyAuthMobilePage = modifyAuthMobilePage;

    }

    @Override
    public void onClick(View v) {
        modifyAuthMobilePage.verifyAndSubmit();
    }
}
