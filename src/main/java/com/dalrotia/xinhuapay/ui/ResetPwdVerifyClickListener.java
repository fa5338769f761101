/*
 * Click handler that hands the reset-password verify button's click straight to the page's submit
 * method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ResetPwdVerifyClickListener implements View.OnClickListener {
    final ResetPwdVerifyPage page;

    ResetPwdVerifyClickListener(ResetPwdVerifyPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.submit();
    }
}
