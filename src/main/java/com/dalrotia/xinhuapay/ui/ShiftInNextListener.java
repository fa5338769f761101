/*
 * Click handler that forwards the next button's click to the transfer page's onConfirm.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ShiftInNextListener implements View.OnClickListener {
    final ShiftInPage page;

    ShiftInNextListener(ShiftInPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.onConfirm();
    }
}
