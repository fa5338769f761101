/*
 * Click handler for the bind-success dialog shown by AddCardTransferCallback; it calls the static
 * AddCardPage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AddCardSuccessClickListener implements View.OnClickListener {
    final AddCardTransferCallback callback;

    AddCardSuccessClickListener(AddCardTransferCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        AddCardPage.successCallback();
    }
}
