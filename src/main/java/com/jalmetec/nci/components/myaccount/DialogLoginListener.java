/*
 * Button of the code-99 prompt: it clears the handler's dialog so that later errors can show
 * again, then sends the user to the login activity.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

import com.jalmetec.nci.framework.ModuleLauncher;

class DialogLoginListener implements View.OnClickListener {
    final AccountStatusHandler handler;

    DialogLoginListener(AccountStatusHandler accountStatusHandler) {
        handler = accountStatusHandler;
    }

    @Override
    public void onClick(View v) {
        handler.dialog.dismiss();
        handler.dialog = null;
        ModuleLauncher.toLoginActivity(handler.owner.hostActivity);
    }
}
