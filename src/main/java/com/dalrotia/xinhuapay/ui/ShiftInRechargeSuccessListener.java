/*
 * Dialog button handler after a successful recharge; it keeps the reply and on click passes its
 * respCodeDesc to ShiftInPage's static successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.AcctBalRechargeResponse;

class ShiftInRechargeSuccessListener implements View.OnClickListener {
    final ShiftInRechargeCallback callback;
    private final AcctBalRechargeResponse response;

    ShiftInRechargeSuccessListener(ShiftInRechargeCallback callback, AcctBalRechargeResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void onClick(View v) {
        ShiftInPage.successCallback(response.head.respCodeDesc);
    }
}
