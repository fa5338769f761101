/*
 * Handles the counter authentication bind result. It dismisses progress, then on success shows a
 * dialog with no cancel choice whose click runs AuthVerifyPage.successCallback; otherwise it shows
 * the failure description.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.model.BindAcctResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;

class AuthVerifyBindCallback extends ApiCallback<BindAcctResponse> {
    final AuthVerifyPage page;

    AuthVerifyBindCallback(AuthVerifyPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(BindAcctResponse response) {
        this.page.progressDialog.dismiss();
        if (response.isSuccess()) {
            this.page.showNoCancelDialog("", "柜面认证成功", new AuthVerifySuccessClickListener(this));
        } else {
            this.page.showDialog("柜面认证失败", response.head.respCodeDesc);
        }
    }

    @Override
    public void fail(String error) {
        this.page.progressDialog.dismiss();
        // A transport failure shows the error text under the same failure title.
        this.page.showDialog("柜面认证失败", error);
    }
}
