/*
 * Handles the reply to the mobile number change request. Both paths dismiss the progress dialog
 * first; success shows a non-cancellable dialog whose button reports back through
 * SendMobileCodePage.successCallback, while a transport error or unsuccessful reply shows an alert
 * with the message or respCodeDesc.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.ChangeMobileNbrResponse;

class SendMobileCodeChangeCallback extends ApiCallback<ChangeMobileNbrResponse> {
    final SendMobileCodePage page;

    SendMobileCodeChangeCallback(SendMobileCodePage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override public void fail(String message) {
        page.progressDialog.dismiss();
        page.showAlert("认证手机号修改失败", message);
    }

    @Override public void success(ChangeMobileNbrResponse response) {
        page.progressDialog.dismiss();
        if (response.isSuccess()) {
            page.showNoCancelDialog("", "认证手机号修改成功", new SendMobileCodeSuccessListener(this));
        } else {
            page.showAlert("认证手机号修改失败", response.head.respCodeDesc);
        }
    }
}
