/*
 * Handles the recharge reply on the transfer page. Success shows a non-cancellable dialog whose
 * button reports through ShiftInPage.successCallback and sets BankDictionary.loading to true;
 * failures show an alert with the transport message or respCodeDesc.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AcctBalRechargeResponse;

class ShiftInRechargeCallback extends ApiCallback<AcctBalRechargeResponse> {
    final ShiftInPage page;

    ShiftInRechargeCallback(ShiftInPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override public void fail(String message) {
        page.progressDialog.dismiss();
        page.showAlert("充值失败", message);
    }

    @Override public void success(AcctBalRechargeResponse response) {
        page.progressDialog.dismiss();
        if (response.isSuccess()) {
            page.showNoCancelDialog("", "充值成功",
                new ShiftInRechargeSuccessListener(this, response));
            // The flag is set right after the dialog is shown, before the user taps its button.
            BankDictionary.loading = true;
        } else if (response != null) {
            page.showAlert("充值失败", response.head.respCodeDesc);
        }
    }
}
