/*
 * Click handler that opens the quota declaration page, passing the page's totalInfo as the "obj"
 * extra; the target class is set after the extra through setClass.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

class ShiftCardToQuotaListener implements View.OnClickListener {
    final ShiftSelectCardPage page;

    ShiftCardToQuotaListener(ShiftSelectCardPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.putExtra("obj", this.page.totalInfo);
        intent.setClass(this.page, QuotaDeclarePage.class);
        this.page.startActivity(intent);
    }
}
