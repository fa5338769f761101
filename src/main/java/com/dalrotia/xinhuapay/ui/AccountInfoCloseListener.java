/*
 * Closes the account-info page on click and, if ActivityStack holds a pending callback, sends it a
 * success result with code 0.
 */
package com.dalrotia.xinhuapay.ui;

import android.view.View;

import com.dalrotia.xinhuapay.cert.ActivityStack;
import com.dalrotia.xinhuapay.cert.CallbackResult;

class AccountInfoCloseListener implements View.OnClickListener {
    final AccountInfoPage accountInfoPage;

    AccountInfoCloseListener(AccountInfoPage accountInfoPage) {
        this.accountInfoPage = accountInfoPage;

    }

    @Override
    public void onClick(View v) {
        accountInfoPage.finish();
        if (ActivityStack.pendingCallback != null) {
            ActivityStack.pendingCallback.onResult(
                    new CallbackResult(0, "成功")
            );
            // Cleared so the pending callback fires at most once.
            ActivityStack.pendingCallback = null;
        }
    }
}
