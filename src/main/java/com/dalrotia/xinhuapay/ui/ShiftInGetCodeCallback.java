/*
 * Handles the verification code reply on the transfer page. Both outcomes dismiss the progress
 * dialog and start the countdown; a transport failure also shows an alert.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;

class ShiftInGetCodeCallback extends ApiCallback<GetMobileCodeResponse> {
    final ShiftInPage page;

    ShiftInGetCodeCallback(ShiftInPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override
    public void fail(String message) {
        page.progressDialog.dismiss();
        page.startCountdown();
        page.showAlert("验证码获取失败", message);
    }

    @Override
    public void success(GetMobileCodeResponse response) {
        page.progressDialog.dismiss();
        // Resets mobileCodeResponse to an empty object first, so a null or unsuccessful reply
        // never leaves an earlier reply in place.
        page.mobileCodeResponse = new GetMobileCodeResponse();
        page.startCountdown();
        if (response != null && response.isSuccess()) {
            page.mobileCodeResponse = response;
            // A null or blank merOrderId keeps the page's existing one.
            if (response.merOrderId != null && !response.merOrderId.trim().equals("")) {
                page.merOrderId = response.merOrderId;
            }
        } else if (response != null && "Y".equals(response.isShowMsg)) {
            page.showAlert("验证码获取失败", response.head.respCodeDesc);
        }
    }
}
