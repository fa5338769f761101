/*
 * Handles the reply to the real-name authentication request made while setting a payment password,
 * and sets three static BankDictionary flags from the outcome. Success sets all three to true and
 * shows a dialog whose button reports through SettingPayPwdPage.successCallback; a transport
 * failure only shows an alert.
 */
package com.dalrotia.xinhuapay.ui;

import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.bank.BankDictionary;
import com.dalrotia.xinhuapay.model.RemoteBuildCertResponse;

class SettingPayPwdAuthCallback extends ApiCallback<RemoteBuildCertResponse> {
    final SettingPayPwdPage page;

    SettingPayPwdAuthCallback(SettingPayPwdPage page, Class responseClass) {
        super(responseClass);
        this.page = page;
    }

    public void fail(String message) {
        page.progressDialog.dismiss();
        page.showAlert("认证失败", message);
    }

    @Override
    public void success(RemoteBuildCertResponse response) {
        page.progressDialog.dismiss();
        if (response.isSuccess()) {
            BankDictionary.cached = true;
            BankDictionary.failed = true;
            BankDictionary.loading = true;
            page.showDialog("", "实名认证成功", new SettingPayPwdSuccessListener(this));
        } else if (!"F031".equalsIgnoreCase(response.head.respCode) && !"F028".equalsIgnoreCase(response.head.respCode) && !"BC02".equalsIgnoreCase(response.head.respCode) && !"F029".equalsIgnoreCase(response.head.respCode) && !"A018".equalsIgnoreCase(response.head.respCode) && !"BC16".equalsIgnoreCase(response.head.respCode) && !"AM01".equalsIgnoreCase(response.head.respCode)) {
            page.showAlert("实名认证失败", response.head.respCodeDesc);
        } else {
            BankDictionary.loading = false;
            BankDictionary.cached = false;
            BankDictionary.failed = false;
            page.showAlert("实名认证失败", response.head.respCodeDesc);
        }
    }
}
