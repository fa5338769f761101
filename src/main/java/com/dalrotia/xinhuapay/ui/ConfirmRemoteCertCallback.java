/*
 * Receives the result of the remote real-name confirmation started from MobileVerifyCodePage. Both
 * outcomes dismiss the progress dialog first. A transport failure or a rejected response shows a
 * failure dialog with the error text. Success shows a dialog whose button triggers
 * ConfirmRemoteCertSuccessListener.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.ConfirmRemoteCertResponse;

class ConfirmRemoteCertCallback extends ApiCallback<ConfirmRemoteCertResponse> {
    final MobileVerifyCodePage mobileVerifyCodePage;

    ConfirmRemoteCertCallback(MobileVerifyCodePage mobileVerifyCodePage, Class t) {
        super(t);
        this.mobileVerifyCodePage = mobileVerifyCodePage;

    }

    @Override
    public void fail(String errMsg) {
        mobileVerifyCodePage.progressDialog.dismiss();
        mobileVerifyCodePage.showDialog("实名认证失败", errMsg);
    }

    @Override
    public void success(ConfirmRemoteCertResponse result) {
        mobileVerifyCodePage.progressDialog.dismiss();
        if (result.isSuccess()) {
            mobileVerifyCodePage.showDialog("", "实名认证成功", new ConfirmRemoteCertSuccessListener(this));
        } else {
            mobileVerifyCodePage.showDialog("实名认证失败", result.head.respCodeDesc);
        }
    }
}
