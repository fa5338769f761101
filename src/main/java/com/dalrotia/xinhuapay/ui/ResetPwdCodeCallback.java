/*
 * Handles the reply to an SMS verification code request on the password reset page. Both outcomes
 * dismiss the progress dialog and start the page's countdown before anything else. A successful
 * reply may store its merOrderId on the page and rewrite the hint text, while a transport failure
 * shows an alert with the message.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;
import com.dalrotia.xinhuapay.util.CommonUtil;

class ResetPwdCodeCallback extends ApiCallback<GetMobileCodeResponse> {
    final ResetPwdPage page;

    ResetPwdCodeCallback(ResetPwdPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    @Override public void fail(String message) {
        page.progressDialog.dismiss();
        page.startCountDown();
        page.showAlert("验证码获取失败", message);
    }

    @Override public void success(GetMobileCodeResponse response) {
        page.progressDialog.dismiss();
        page.startCountDown();
        if (response != null && response.isSuccess()) {
            // A missing or empty merOrderId leaves any earlier value on the page unchanged.
            if (response.merOrderId != null && response.merOrderId.length() > 0) {
                page.merOrderId = response.merOrderId;
            }
            // The hint is only rewritten for numbers of at least 11 characters, formatted through
            // CommonUtil.getMobileNo; shorter ones keep the old text.
            if (response.mobileNo != null && response.mobileNo.length() >= 11) {
                page.hintText.setText("已向您" + CommonUtil.getMobileNo(response.mobileNo)
                    + "手机号发送短信验证码，请在输入框中填写短信验证码");
            }
        } else if (response != null && "Y".equals(response.isShowMsg)) {
            page.showAlert("验证码获取失败", response.head.respCodeDesc);
        }
    }
}
