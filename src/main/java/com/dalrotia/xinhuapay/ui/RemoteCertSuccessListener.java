/*
 * Button handler for the certification-success dialog that passes the success message to the
 * static MobileVerifyCodePage.successCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class RemoteCertSuccessListener implements View.OnClickListener {
    final RemoteCertCallback remoteCertCallback;

    RemoteCertSuccessListener(RemoteCertCallback remoteCertCallback) {
        this.remoteCertCallback = remoteCertCallback;

    }

    @Override
    public void onClick(View v) {
        MobileVerifyCodePage.successCallback("实名认证成功");
    }
}
