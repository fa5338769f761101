/*
 * Handles the card release contract result on the unbind page. Success sets both BankDictionary
 * flags true and shows a dialog whose click reports that unbinding is done. A failed response or
 * call sets both flags false and shows the error.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.CardReleaseContractResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class UnbindCardContractCallback extends ApiCallback<CardReleaseContractResponse> {
    final UnbindCardPage page;

    UnbindCardContractCallback(UnbindCardPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(CardReleaseContractResponse result) {
        this.page.progressDialog.dismiss();
        if (result.isSuccess()) {
            BankDictionary.loading = true;
            BankDictionary.cached = true;
            this.page.showDialog("", "银行卡解绑成功", new UnbindCardSuccessClickListener(this));
            // Returning here keeps the failure branch below from running after success.
            return;
        }
        BankDictionary.loading = false;
        BankDictionary.cached = false;
        this.page.showDialog("银行卡解绑失败", result.head.respCodeDesc);
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        BankDictionary.loading = false;
        BankDictionary.cached = false;
        this.page.showDialog("银行卡解绑失败", error);
    }
}
