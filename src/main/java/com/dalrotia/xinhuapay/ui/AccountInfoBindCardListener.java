/*
 * Click handler that opens the card binding page with the page's stored account info response as
 * the "obj" extra. That field is set by AccountInfoQueryCallback after a successful query.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class AccountInfoBindCardListener implements View.OnClickListener {
    final AccountInfoPage page;

    AccountInfoBindCardListener(AccountInfoPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.page, BindCardPage.class);
        intent.putExtra("obj", this.page.accountInfoResponse);
        this.page.startActivity(intent);
    }
}
