package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.AcctBalWithDrawReponse;

/**
 * Dialog button shown after a withdrawal. It forwards the response's respCodeDesc to
 * ShiftInPage.successCallback.
 */
class ShiftInWithdrawSuccessListener implements View.OnClickListener {
    final ShiftInWithdrawCallback page;
    private final AcctBalWithDrawReponse response;

    ShiftInWithdrawSuccessListener(ShiftInWithdrawCallback page, AcctBalWithDrawReponse response) {
        this.page = page;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        ShiftInPage.successCallback(response.head.respCodeDesc);
    }
}
