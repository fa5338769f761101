package com.dalrotia.xinhuapay.ui;

import android.view.View;

/**
 * Click requests a verification code through the page; the view is ignored.
 */
class ShiftInFunctionListener implements View.OnClickListener {
    final ShiftInPage page;

    ShiftInFunctionListener(ShiftInPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.requestVerifyCode();
    }
}
