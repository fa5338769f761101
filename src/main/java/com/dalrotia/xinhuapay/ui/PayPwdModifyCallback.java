/*
 * Handles the pay-password change reply for ModifyPayPwdPage. After dismissing the progress dialog
 * it shows one of three things: the error text, the server's description of a rejection, or a
 * success dialog with no cancel option that leads to PayPwdModifySuccessListener.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.PasswdModifyResponse;

class PayPwdModifyCallback extends ApiCallback<PasswdModifyResponse> {
    final ModifyPayPwdPage modifyPayPwdPage;

    PayPwdModifyCallback(ModifyPayPwdPage modifyPayPwdPage, Class t) {
        super(t);
        this.modifyPayPwdPage = modifyPayPwdPage;

    }

    @Override
    public void fail(String errMsg) {
        modifyPayPwdPage.progressDialog.dismiss();
        modifyPayPwdPage.showDialog("支付密码修改失败", errMsg);
    }

    @Override
    public void success(PasswdModifyResponse result) {
        modifyPayPwdPage.progressDialog.dismiss();
        if (result.isSuccess()) {
            modifyPayPwdPage.showNoCancelDialog("", "支付密码修改成功", new PayPwdModifySuccessListener(this));
        } else {
            modifyPayPwdPage.showDialog("支付密码修改失败", result.head.respCodeDesc);
        }
    }
}
