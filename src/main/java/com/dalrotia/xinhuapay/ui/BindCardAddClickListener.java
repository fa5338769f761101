/*
 * Opens the add-card page with the queried account id and the bind title. The binding page is
 * pushed onto ActivityStack before it is left.
 */
package com.dalrotia.xinhuapay.ui;

import android.content.Intent;
import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;

class BindCardAddClickListener implements View.OnClickListener {
    final BindCardPage page;

    BindCardAddClickListener(BindCardPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.page, AddCardPage.class);
        // queryResponse is set by BindCardAccountInfoCallback after a successful account query.
        intent.putExtra("acctID", this.page.queryResponse.acctID);
        intent.putExtra("title", "绑定银行卡");
        ActivityStack.pushBackActivity(this.page);
        this.page.startActivity(intent);
    }
}
