/*
 * Click handler that forwards the confirm button's click to the send-mobile-code page's submit
 * method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class SendMobileCodeConfirmListener implements View.OnClickListener {
    final SendMobileCodePage page;

    SendMobileCodeConfirmListener(SendMobileCodePage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.submit();
    }
}
