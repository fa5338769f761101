/*
 * Submit-button handler on ModifyPayPwdPage; the click goes straight to the page's submit method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ModifyPayPwdActionListener implements View.OnClickListener {
    final ModifyPayPwdPage modifyPayPwdPage;

    ModifyPayPwdActionListener(ModifyPayPwdPage modifyPayPwdPage) {
        this.modifyPayPwdPage = modifyPayPwdPage;

    }

    @Override
    public void onClick(View v) {
        modifyPayPwdPage.submit();
    }
}
