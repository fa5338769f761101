/*
 * Click handler that dismisses the submit screen's dialog and then finishes its host activity,
 * which closes the whole flow rather than just one fragment.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class DismissFinishListener implements View.OnClickListener {
    final WayChangeSubmit submit;

    DismissFinishListener(WayChangeSubmit wayChangeSubmit) {
        this.submit = wayChangeSubmit;
    }

    @Override
    public void onClick(View v) {
        this.submit.dialog.dismiss();
        this.submit.hostActivity.finish();
    }
}
