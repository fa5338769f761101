/*
 * Handles the reply to the card-binding request sent from MobileAuthPage. Each path first
 * dismisses the page's progress dialog. It then shows the transport error, the server's
 * description of a rejected request, or a success dialog whose button runs
 * CardBindSuccessListener.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.CardBuildContractResponse;

class CardBindCallback extends ApiCallback<CardBuildContractResponse> {
    final MobileAuthPage mobileAuthPage;


    CardBindCallback(MobileAuthPage mobileAuthPage, Class t) {
        super(t);
        this.mobileAuthPage = mobileAuthPage;

    }

    @Override
    public void fail(String errMsg) {
        mobileAuthPage.progressDialog.dismiss();
        mobileAuthPage.showDialog("银行卡绑定失败", errMsg);
    }

    @Override
    public void success(CardBuildContractResponse result) {
        mobileAuthPage.progressDialog.dismiss();
        if (result.isSuccess()) {
            // On success both BankDictionary flags are set to true; on rejection both are cleared
            // to false.
            BankDictionary.loading = true;
            BankDictionary.cached = true;
            mobileAuthPage.showDialog("", "银行卡绑定成功", new CardBindSuccessListener(this));
        } else {
            BankDictionary.loading = false;
            BankDictionary.cached = false;
            mobileAuthPage.showDialog("银行卡绑定失败", result.head.respCodeDesc);
        }
    }
}
