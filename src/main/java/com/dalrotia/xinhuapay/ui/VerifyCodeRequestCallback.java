/*
 * Handles the verification-code reply for MobileVerifyCodePage. Every outcome dismisses the
 * progress dialog and starts the resend countdown. The reply then decides between storing an order
 * id and showing a failure.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;

class VerifyCodeRequestCallback extends ApiCallback<GetMobileCodeResponse> {
    final MobileVerifyCodePage mobileVerifyCodePage;

    VerifyCodeRequestCallback(MobileVerifyCodePage mobileVerifyCodePage, Class t) {
        super(t);
        this.mobileVerifyCodePage = mobileVerifyCodePage;
    }

    @Override
    public void fail(String errMsg) {
        mobileVerifyCodePage.progressDialog.dismiss();
        mobileVerifyCodePage.startCountDown();
        mobileVerifyCodePage.showDialog("验证码获取失败", errMsg);
    }

    @Override
    public void success(GetMobileCodeResponse result) {
        mobileVerifyCodePage.progressDialog.dismiss();
        mobileVerifyCodePage.startCountDown();
        if (result!=null){
            if (result.isSuccess()){
                // A blank or missing merOrderId leaves the page's earlier value in place.
                if (result.merOrderId!=null && !result.merOrderId.trim().equals("")) {
                    mobileVerifyCodePage.merOrderId = result.merOrderId;
                }
            } else {
                // Code ZA98, matched ignoring case, gets a dialog with no cancel option whose
                // button calls failCallback. Other rejections get a plain dialog, and a null reply
                // shows nothing.
                if ("ZA98".equalsIgnoreCase(result.head.respCode)){
                    mobileVerifyCodePage.showNoCancelDialog("验证码获取失败", result.head.respCodeDesc, new VerifyCodeFailListener(this, result));
                } else
                    mobileVerifyCodePage.showDialog("验证码获取失败", result.head.respCodeDesc);
            }
        }
    }
}
