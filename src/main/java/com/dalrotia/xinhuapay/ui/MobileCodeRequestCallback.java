/*
 * Handles the reply to MobileAuthPage's code request; every outcome dismisses the progress dialog
 * and starts the resend countdown first.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;

class MobileCodeRequestCallback extends ApiCallback<GetMobileCodeResponse> {
    final MobileAuthPage mobileAuthPage;

    MobileCodeRequestCallback(MobileAuthPage mobileAuthPage, Class t) {
        super(t);
        this.mobileAuthPage = mobileAuthPage;
    }

    @Override
    public void fail(String errMsg) {
        mobileAuthPage.progressDialog.dismiss();
        mobileAuthPage.startCountDown();
        mobileAuthPage.showDialog("验证码获取失败", errMsg);
    }

    @Override
    public void success(GetMobileCodeResponse result) {
        mobileAuthPage.progressDialog.dismiss();
        mobileAuthPage.startCountDown();
        if (result==null||!result.isSuccess()){
            // A rejected reply shows its description only when isShowMsg is Y; a null reply or any
            // other rejection ends silently.
            if (result != null && "Y".equals(result.isShowMsg)){
                mobileAuthPage.showDialog("验证码获取失败", result.head.respCodeDesc);
            }
            return;
        }
        // Only a non-blank merOrderId replaces the page's stored one, so an empty value keeps any
        // earlier order id.
        if (result.merOrderId!=null && !result.merOrderId.trim().equals(""))
            mobileAuthPage.merOrderId = result.merOrderId;
    }
}
