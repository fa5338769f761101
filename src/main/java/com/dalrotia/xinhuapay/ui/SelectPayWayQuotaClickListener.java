/*
 * Opens the quota declaration page, handing it the whole inquiry reply from the pay-way page as
 * the obj extra.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class SelectPayWayQuotaClickListener implements View.OnClickListener {
    final SelectPayWayPage page;

    SelectPayWayQuotaClickListener(SelectPayWayPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("obj", page.inqResponse);
        intent.setClass(page, QuotaDeclarePage.class);
        page.startActivity(intent);
    }
}
