/*
 * Handles the BIN query for the card number kept at construction. A failed response shows its
 * description. A successful one routes on bizProcessType: "I" opens mobile authorization with the
 * card number, and "T" requests the transfer target URL.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.BinINQResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class AddCardBinQueryCallback extends ApiCallback<BinINQResponse> {
    private final String cardNo;
    final AddCardPage page;

    AddCardBinQueryCallback(AddCardPage page, Class cls, String cardNo) {
        super(cls);
        this.page = page;
        this.cardNo = cardNo;
    }

    @Override
    public void success(BinINQResponse result) {
        // A null response shows nothing.
        if (result == null || !result.isSuccess()) {
            if (result != null) {
                this.page.showDialog("银行卡绑定失败", result.head.respCodeDesc);
            }
        } else if (result.bizProcessType.equals("I")) {
            this.page.goToMobileAuth(this.cardNo);
        } else if (result.bizProcessType.equals("T")) {
            // Other bizProcessType values leave the page unchanged.
            this.page.requestTransAimUrl();
        }
    }

    @Override
    public void fail(String errorMsg) {
        this.page.showDialog("银行卡绑定失败", errorMsg);
    }
}
