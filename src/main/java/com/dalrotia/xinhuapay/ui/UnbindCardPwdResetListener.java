/*
 * Click handler that pushes the unbind page onto ActivityStack, then starts password reset through
 * PaySdk with the page's account id and a null third argument.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.PaySdk;

class UnbindCardPwdResetListener implements View.OnClickListener {
    final UnbindCardPage page;

    UnbindCardPwdResetListener(UnbindCardPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.pushBackActivity(this.page);
        PaySdk.resetPassword(this.page, this.page.acctId, null);
    }
}
