/*
 * Opens the pay SDK's account-info screen for the stored customer's account id, sets the page's
 * popOnResume flag and dismisses the page's dialog.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.view.View;

import com.jalmetec.nci.common.session.CustomerInfo;

class RenePayAccountInfoClickListener implements View.OnClickListener {
    final RenePay payPage;

    RenePayAccountInfoClickListener(RenePay renePay) {
        payPage = renePay;
    }

    @Override
    public void onClick(View v) {
        // The flag is set first. If getAcctID is not a decimal integer string, parseInt throws,
        // and neither the SDK call nor the dismiss happens.
        payPage.popOnResume = true;
        // 调用帐户信息接口
        com.dalrotia.xinhuapay.cert.PaySdk.accountInfo(payPage.hostActivity,
                Integer.parseInt(CustomerInfo.getInstance(payPage.hostActivity, null).getAcctID()),
                new AccountInfoResultListener(this));
        payPage.dialog.dismiss();
    }
}
