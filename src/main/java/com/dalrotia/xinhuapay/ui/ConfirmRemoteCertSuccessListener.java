/*
 * Button handler for the real-name success dialog that passes the success message to the static
 * MobileVerifyCodePage.successCallback, not to an instance.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class ConfirmRemoteCertSuccessListener implements View.OnClickListener {
    final ConfirmRemoteCertCallback confirmRemoteCertCallback;

    ConfirmRemoteCertSuccessListener(ConfirmRemoteCertCallback confirmRemoteCertCallback) {
        this.confirmRemoteCertCallback = confirmRemoteCertCallback;

    }

    @Override
    public void onClick(View v) {
        MobileVerifyCodePage.successCallback("实名认证成功");
    }
}
