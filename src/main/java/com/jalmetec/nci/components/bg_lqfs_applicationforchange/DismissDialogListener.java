/*
 * Click handler for the failure dialog built in WayChangeSubmitCallback.onFailure; it only
 * dismisses the dialog and keeps the current screen, so the user can submit again.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final WayChangeSubmitCallback callback;

    DismissDialogListener(WayChangeSubmitCallback wayChangeSubmitCallback) {
        this.callback = wayChangeSubmitCallback;
    }

    @Override
    public void onClick(View v) {
        this.callback.submit.dialog.dismiss();
    }
}
