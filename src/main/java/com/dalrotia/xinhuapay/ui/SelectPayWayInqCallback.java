/*
 * Receives the prepay order inquiry reply for the pay-way page. Success stores the reply, copies
 * its merOrderId into the page's inqRequest for the later submit, and binds the card list; a
 * transport failure or an unsuccessful reply shows a non-cancellable dialog whose button reports
 * the failure through failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.PrepayOrderInqResponse;

class SelectPayWayInqCallback extends ApiCallback<PrepayOrderInqResponse> {
    final SelectPayWayPage page;

    SelectPayWayInqCallback(SelectPayWayPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override
    public void fail(String message) {
        page.progressDialog.dismiss();
        page.showNoCancelDialog("支付卡获取失败", message, new SelectPayWayErrorListener(this, message));
    }

    @Override
    public void success(PrepayOrderInqResponse response) {
        page.progressDialog.dismiss();
        if (response != null && response.isSuccess()) {
            page.inqResponse = response;
            page.inqRequest.merOrderId = response.merOrderId;
            page.bindCardList();
        } else if (response != null) {
            page.showNoCancelDialog("支付卡获取失败", response.head.respCodeDesc,
                new SelectPayWayResponseFailListener(this, response));
        }
    }
}
