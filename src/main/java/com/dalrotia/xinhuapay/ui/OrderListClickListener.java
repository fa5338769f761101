/*
 * Opens OrderPayListPage from the account-info page, passing the page's acctId under the extra key
 * acctID.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class OrderListClickListener implements View.OnClickListener {
    final AccountInfoPage accountInfoPage;

    OrderListClickListener(AccountInfoPage accountInfoPage) {

        this.accountInfoPage = accountInfoPage;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(accountInfoPage, OrderPayListPage.class);
        // The key's case differs from the field name, so the receiving page must read acctID.
        intent.putExtra("acctID", accountInfoPage.acctId);
        accountInfoPage.startActivity(intent);
    }
}
