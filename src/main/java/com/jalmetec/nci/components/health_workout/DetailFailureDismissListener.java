/*
 * Closes the dialog currently held in HealthInfoDetailCallback's dialog field when the detail
 * request's error dialog button is clicked.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;

class DetailFailureDismissListener implements View.OnClickListener {
    final HealthInfoDetailCallback parent;

    DetailFailureDismissListener(HealthInfoDetailCallback aParent) {
        parent = aParent;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }
}
