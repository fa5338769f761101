/*
 * Opens the add-card page from the pay-way selection page, passing the payment account id from
 * payParams as the acctID extra.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;

class SelectPayWayAddCardClickListener implements View.OnClickListener {
    final SelectPayWayPage page;

    SelectPayWayAddCardClickListener(SelectPayWayPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page, AddCardPage.class);
        intent.putExtra("acctID", page.payParams.acctID);
        // The current page is pushed onto ActivityStack before the new activity starts.
        ActivityStack.pushBackActivity(page);
        page.startActivity(intent);
    }
}
