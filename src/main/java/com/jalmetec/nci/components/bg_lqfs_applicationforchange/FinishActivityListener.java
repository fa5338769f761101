/*
 * Dismisses the submit screen's dialog first and then finishes the host activity, so the dialog is
 * closed before the activity goes away.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class FinishActivityListener implements View.OnClickListener {
    final WayChangeSubmit submit;

    FinishActivityListener(WayChangeSubmit wayChangeSubmit) {
        this.submit = wayChangeSubmit;
    }

    @Override
    public void onClick(View v) {
        this.submit.dialog.dismiss();
        this.submit.hostActivity.finish();
    }
}
