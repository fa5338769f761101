/*
 * Dialog button handler after a successful withdrawal; it keeps the reply and on click passes its
 * respCodeDesc to ShiftInPage's static successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.AcctBalWithDrawReponse;

class ShiftInWithdrawSuccessListener implements View.OnClickListener {
    final ShiftInWithdrawCallback callback;
    private final AcctBalWithDrawReponse response;

    ShiftInWithdrawSuccessListener(ShiftInWithdrawCallback callback, AcctBalWithDrawReponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        ShiftInPage.successCallback(response.head.respCodeDesc);
    }
}
