/*
 * Closes the handler's current error prompt.
 */
package com.jalmetec.nci.components.myaccount;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final AccountStatusHandler handler;

    DialogDismissListener(AccountStatusHandler accountStatusHandler) {
        handler = accountStatusHandler;
    }

    @Override
    public void onClick(View v) {
        handler.dialog.dismiss();
        // Resetting to null lets AccountStatusHandler show the next error prompt.
        handler.dialog = null;
    }
}
