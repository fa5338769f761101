/*
 * Forwards a click to the account info page's goToShiftSelectCard with the fixed argument 1; the
 * page decides what that value selects.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

class AccountInfoWithdrawClickListener implements View.OnClickListener {
    final AccountInfoPage page;

    AccountInfoWithdrawClickListener(AccountInfoPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.goToShiftSelectCard(1);
    }
}
