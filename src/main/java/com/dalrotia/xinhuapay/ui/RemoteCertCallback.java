/*
 * Handles the remote real-name certification reply for MobileVerifyCodePage, dismissing its
 * progress dialog first. On success the response is kept on the page, and remitConfirmFlag chooses
 * between opening MoneyVerifyPage and showing a success dialog. On rejection a fixed set of
 * response codes gets a dialog whose button calls failCallback; other codes get a plain failure
 * dialog.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.model.RemoteBuildCertResponse;

class RemoteCertCallback extends ApiCallback<RemoteBuildCertResponse> {
    final MobileVerifyCodePage mobileVerifyCodePage;

    RemoteCertCallback(MobileVerifyCodePage mobileVerifyCodePage, Class t) {
        super(t);
        this.mobileVerifyCodePage = mobileVerifyCodePage;
    }

    @Override
    public void fail(String errMsg) {
        mobileVerifyCodePage.progressDialog.dismiss();
        mobileVerifyCodePage.showDialog("实名认证失败", errMsg);
    }

    @Override
    public void success(RemoteBuildCertResponse result) {
        mobileVerifyCodePage.progressDialog.dismiss();
        if (result.isSuccess()) {
            // Stored on the page before either branch, so it is kept whichever path follows.
            mobileVerifyCodePage.certResponse = result;
            // Only the exact, case-sensitive value Y opens the amount-check page with the page's
            // title; any other value shows success at once.
            if (result.remitConfirmFlag.equals("Y")) {
                Intent intent = new Intent(mobileVerifyCodePage, MoneyVerifyPage.class);
                intent.putExtra("title", mobileVerifyCodePage.title);
                mobileVerifyCodePage.startActivity(intent);
            } else
                mobileVerifyCodePage.showDialog("", "实名认证成功", new RemoteCertSuccessListener(this));
        } else {
            // The seven codes are matched ignoring case. Only these attach RemoteCertFailListener;
            // other codes just show the description.
            if ("F031".equalsIgnoreCase(result.head.respCode)
                    || "F028".equalsIgnoreCase(result.head.respCode)
                    || "BC02".equalsIgnoreCase(result.head.respCode)
                    || "F029".equalsIgnoreCase(result.head.respCode)
                    || "A018".equalsIgnoreCase(result.head.respCode)
                    || "BC16".equalsIgnoreCase(result.head.respCode)
                    || "AM01".equalsIgnoreCase(result.head.respCode)
            ) {
                mobileVerifyCodePage.showDialog("实名认证失败",
                        result.head.respCodeDesc,
                        new RemoteCertFailListener(this));
            } else
                mobileVerifyCodePage.showDialog("实名认证失败", result.head.respCodeDesc);
        }
    }
}
