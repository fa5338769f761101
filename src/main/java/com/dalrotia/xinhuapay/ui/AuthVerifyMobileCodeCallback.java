/*
 * Handles the SMS verification code request. Both outcomes dismiss progress and start the resend
 * countdown first, so the user must wait before requesting again even after an error.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class AuthVerifyMobileCodeCallback extends ApiCallback<GetMobileCodeResponse> {
    final AuthVerifyPage page;

    AuthVerifyMobileCodeCallback(AuthVerifyPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(GetMobileCodeResponse response) {
        this.page.progressDialog.dismiss();
        this.page.startCountdown();
        if (response == null || !response.isSuccess()) {
            // A failed response is shown only when isShowMsg is "Y"; otherwise only the countdown
            // signals the failure.
            if (response != null && "Y".equals(response.isShowMsg)) {
                this.page.showDialog("验证码获取失败", response.head.respCodeDesc);
            }
        } else if (response.merOrderId != null && !response.merOrderId.trim().equals("")) {
            this.page.merOrderId = response.merOrderId;
        }
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        this.page.startCountdown();
        this.page.showDialog("验证码获取失败", error);
    }
}
