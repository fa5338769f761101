/*
 * Handles the reply to a verification code request for a new mobile number. Both outcomes dismiss
 * the progress dialog and start the countdown.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.util.CommonUtil;

class SendMobileCodeGetCodeCallback extends ApiCallback<GetMobileCodeResponse> {
    final SendMobileCodePage page;

    SendMobileCodeGetCodeCallback(SendMobileCodePage page, Class responseClass) {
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
        // The hint is built from the requested newMobileNo, not from the reply, and is set even
        // when the reply is null or unsuccessful.
        page.hintView.setText("已向您" + CommonUtil.getMobileNo(page.changeMobileRequest.newMobileNo)
            + "手机号发送短信验证码，请在输入框中填写短信验证码");
        page.startCountdown();
        if (response != null && response.isSuccess()) {
            // A null or blank merOrderId keeps the one already on changeMobileRequest.
            if (response.merOrderId != null && !response.merOrderId.trim().equals("")) {
                page.changeMobileRequest.merOrderId = response.merOrderId;
            }
        } else if (response != null && "Y".equals(response.isShowMsg)) {
            page.showAlert("验证码获取失败", response.head.respCodeDesc);
        }
    }
}
