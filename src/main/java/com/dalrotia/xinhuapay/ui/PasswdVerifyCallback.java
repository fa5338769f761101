/*
 * Runs when the password check requested by ModifyAuthMobilePage returns. It either shows the
 * failure, or builds a mobile-number change request and opens SendMobileCodePage with it. The
 * password and new number arrive through the constructor. acctId and merOrderId are read from the
 * page only when the reply comes in.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.ChangeMobileNbrRequest;
import com.dalrotia.xinhuapay.model.PasswdVerifyResponse;

class PasswdVerifyCallback extends ApiCallback<PasswdVerifyResponse> {
    final ModifyAuthMobilePage modifyAuthMobilePage;
    /**
     * Kept until the reply arrives; they become the password and newMobileNo of the change
     * request.
     */
    private final String newMobileNo;
    private final String password;

    PasswdVerifyCallback(ModifyAuthMobilePage modifyAuthMobilePage, Class t, String password, String newMobileNo) {
        super(t);
        this.modifyAuthMobilePage = modifyAuthMobilePage;
        this.password = password;
        this.newMobileNo = newMobileNo;

    }

    @Override
    public void fail(String errMsg) {
        modifyAuthMobilePage.progressDialog.dismiss();
        modifyAuthMobilePage.showDialog("认证手机号修改失败", errMsg);
    }

    @Override
    public void success(PasswdVerifyResponse result) {
        modifyAuthMobilePage.progressDialog.dismiss();
        if (result.isSuccess()) {
            ChangeMobileNbrRequest request = new ChangeMobileNbrRequest();
            request.acctID = modifyAuthMobilePage.acctId;
            request.merOrderId = modifyAuthMobilePage.merOrderId;
            request.password = password;
            request.newMobileNo = newMobileNo;

            // The request travels as the object extra, with the title extra set alongside it.
            Intent intent = new Intent(modifyAuthMobilePage, SendMobileCodePage.class);
            intent.putExtra("object", request);
            intent.putExtra("title", "修改认证手机号");
            modifyAuthMobilePage.startActivity(intent);
        } else {
            modifyAuthMobilePage.showDialog("认证手机号修改失败", result.head.respCodeDesc);
        }
    }
}
