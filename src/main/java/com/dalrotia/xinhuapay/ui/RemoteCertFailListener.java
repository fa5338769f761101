/*
 * Button handler for the certification-failure dialog that reports the failure message through the
 * static MobileVerifyCodePage.failCallback.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class RemoteCertFailListener implements View.OnClickListener {
    final RemoteCertCallback remoteCertCallback;

    RemoteCertFailListener(RemoteCertCallback remoteCertCallback) {
        this.remoteCertCallback = remoteCertCallback;

    }

    @Override
    public void onClick(View v) {
        MobileVerifyCodePage.failCallback("实名认证失败");
    }
}
