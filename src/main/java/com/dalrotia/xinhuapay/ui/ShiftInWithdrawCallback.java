/*
 * Handles the withdrawal reply on the transfer page. Success shows a non-cancellable dialog whose
 * button reports through ShiftInPage.successCallback and sets BankDictionary.loading to true; an
 * unsuccessful reply or transport error shows an alert.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.AcctBalWithDrawReponse;

class ShiftInWithdrawCallback extends ApiCallback<AcctBalWithDrawReponse> {
    final ShiftInPage page;

    ShiftInWithdrawCallback(ShiftInPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override public void fail(String message) {
        page.progressDialog.dismiss();
        page.showAlert("提现失败", message);
    }

    @Override public void success(AcctBalWithDrawReponse response) {
        page.progressDialog.dismiss();
        if (response.isSuccess()) {
            page.showNoCancelDialog("", "提现成功", new ShiftInWithdrawSuccessListener(this, response));
            BankDictionary.loading = true;
        } else {
            page.showAlert("提现失败", response.head.respCodeDesc);
        }
    }
}
