/*
 * Applies the account total-info query result to the account info page. Both outcomes dismiss the
 * progress dialog first. Errors show a titled dialog. On success the callback fills the name, the
 * formatted balance and the two certification check boxes, then keeps the response on the page so
 * the bind-card click can pass it on.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.model.TotalInfoQueryResponse;
import com.dalrotia.xinhuapay.net.ApiCallback;
import com.dalrotia.xinhuapay.util.CommonUtil;

class AccountInfoQueryCallback extends ApiCallback<TotalInfoQueryResponse> {
    final AccountInfoPage page;

    AccountInfoQueryCallback(AccountInfoPage page, Class cls) {
        super(cls);
        this.page = page;
    }

    @Override
    public void success(TotalInfoQueryResponse response) {
        // Dismissed before any branch, so the progress dialog closes even when nothing else is
        // shown.
        this.page.progressDialog.dismiss();
        // A null response only closes the progress dialog; it shows no message and keeps no
        // response.
        if (response == null || !response.isSuccess()) {
            if (response != null) {
                this.page.showDialog("账户信息获取失败", response.head.respCodeDesc);
            }
        } else {
            this.page.nameView.setText(response.name);
            // The raw balance goes through CommonUtil.numberFormat before display.
            this.page.moneyView.setText(CommonUtil.numberFormat(response.balance));
            // The desk check box is visible and checked only when otcCerStatus is "G".
            // Otherwise it is gone and unchecked.
            if (response.otcCerStatus != null) {
                if ("G".equals(response.otcCerStatus)) {
                    this.page.deskAuthCheckBox.setChecked(true);
                    this.page.deskAuthCheckBox.setVisibility(View.VISIBLE);
                    // With desk status "G" the remote box is hidden either way; only its checked
                    // state follows whether remoteCerStatus is "R".
                    if ("R".equals(response.remoteCerStatus)) {
                        this.page.remoteAuthCheckBox.setVisibility(View.GONE);
                        this.page.remoteAuthCheckBox.setChecked(true);
                    } else {
                        this.page.remoteAuthCheckBox.setChecked(false);
                        this.page.remoteAuthCheckBox.setVisibility(View.GONE);
                    }
                } else {
                    this.page.deskAuthCheckBox.setChecked(false);
                    this.page.deskAuthCheckBox.setVisibility(View.GONE);
                    // With a non-"G" desk status, the remote box is shown and checked only for
                    // "R".
                    if ("R".equals(response.remoteCerStatus)) {
                        this.page.remoteAuthCheckBox.setChecked(true);
                        this.page.remoteAuthCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        this.page.remoteAuthCheckBox.setChecked(false);
                        this.page.remoteAuthCheckBox.setVisibility(View.GONE);
                    }
                }
            } else if ("R".equals(response.remoteCerStatus)) {
                this.page.remoteAuthCheckBox.setChecked(true);
                this.page.remoteAuthCheckBox.setVisibility(View.VISIBLE);
            } else {
                this.page.remoteAuthCheckBox.setChecked(false);
                this.page.remoteAuthCheckBox.setVisibility(View.GONE);
            }
            // Stored last and only on success, so a failed query keeps whatever response the page
            // held before.
            this.page.accountInfoResponse = response;
        }
    }

    @Override
    public void fail(String error) {
        // A transport failure shows the error text under the same title as a failed response.
        this.page.progressDialog.dismiss();
        this.page.showDialog("账户信息获取失败", error);
    }
}
