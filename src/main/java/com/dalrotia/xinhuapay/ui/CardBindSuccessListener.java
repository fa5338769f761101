/*
 * Button handler for the card-bind success dialog that calls the static
 * MobileAuthPage.successCallback with no arguments.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class CardBindSuccessListener implements View.OnClickListener {
    final CardBindCallback cardBindCallback;

    CardBindSuccessListener(CardBindCallback cardBindCallback) {
        this.cardBindCallback = cardBindCallback;

    }

    @Override
    public void onClick(View v) {
        MobileAuthPage.successCallback();
    }
}
