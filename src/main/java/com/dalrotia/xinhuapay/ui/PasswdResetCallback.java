/*
 * Reports the pay-password reset request made from InputNewPwdPage. The progress dialog is
 * dismissed first. Then either a failure dialog appears, or a success dialog with no cancel option
 * whose button runs PasswdResetSuccessListener.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.ConfirmPasswdResetResponse;

class PasswdResetCallback extends ApiCallback<ConfirmPasswdResetResponse> {
    final InputNewPwdPage inputNewPwdPage;

    PasswdResetCallback(InputNewPwdPage inputNewPwdPage, Class t) {
        super(t);
        this.inputNewPwdPage = inputNewPwdPage;
    }

    @Override
    public void fail(String errMsg) {
        inputNewPwdPage.progressDialog.dismiss();
        inputNewPwdPage.showDialog("支付密码重置失败", errMsg);
    }

    @Override
    public void success(ConfirmPasswdResetResponse result) {
        inputNewPwdPage.progressDialog.dismiss();
        if (result != null && result.isSuccess()) {
            inputNewPwdPage.showNoCancelDialog("", "支付密码重置成功", new PasswdResetSuccessListener(this));
        } else {
            // A null response is treated as a failure with an empty message.
            inputNewPwdPage.showDialog("支付密码重置失败", result == null ? "" : result.head.respCodeDesc);
        }
    }
}
