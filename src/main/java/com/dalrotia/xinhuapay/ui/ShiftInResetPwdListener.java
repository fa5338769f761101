/*
 * Starts the password reset flow from the transfer page for the queried account id, pushing the
 * page onto ActivityStack first; the third argument is passed as null.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.PaySdk;

class ShiftInResetPwdListener implements View.OnClickListener {
    final ShiftInPage page;

    ShiftInResetPwdListener(ShiftInPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        ActivityStack.pushBackActivity(page);
        PaySdk.resetPassword(page, page.queryResponse.acctID, null);
    }
}
