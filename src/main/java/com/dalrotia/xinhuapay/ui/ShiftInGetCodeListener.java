/*
 * Click handler that asks the transfer page to request a verification code.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ShiftInGetCodeListener implements View.OnClickListener {
    final ShiftInPage page;

    ShiftInGetCodeListener(ShiftInPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.requestVerifyCode();
    }
}
