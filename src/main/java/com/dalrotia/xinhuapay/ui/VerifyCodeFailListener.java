/*
 * Button handler for the code-request failure dialog. It keeps the failed response, and on click
 * passes its respCodeDesc and the fixed value 5 to the static MobileVerifyCodePage.failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.GetMobileCodeResponse;

class VerifyCodeFailListener implements View.OnClickListener {
    final VerifyCodeRequestCallback verifyCodeRequestCallback;
    private final GetMobileCodeResponse result;

    VerifyCodeFailListener(VerifyCodeRequestCallback verifyCodeRequestCallback, GetMobileCodeResponse result){
        this.verifyCodeRequestCallback = verifyCodeRequestCallback;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        MobileVerifyCodePage.failCallback(result.head.respCodeDesc, 5);
    }
}
