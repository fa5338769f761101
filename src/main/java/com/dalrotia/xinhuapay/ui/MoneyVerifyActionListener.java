/*
 * Submit-button handler on MoneyVerifyPage; the click goes straight to the page's submit method.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class MoneyVerifyActionListener implements View.OnClickListener {
    final MoneyVerifyPage moneyVerifyPage;

    MoneyVerifyActionListener(MoneyVerifyPage moneyVerifyPage) {
        this.moneyVerifyPage = moneyVerifyPage;

    }

    @Override
    public void onClick(View v) {
        moneyVerifyPage.submit();
    }
}
