/*
 * Closes whichever dialog HealthInfoDetailCallback's dialog field holds when the button on a
 * server result-message dialog is clicked.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;

class DetailResultDismissListener implements View.OnClickListener {
    final HealthInfoDetailCallback parent;

    DetailResultDismissListener(HealthInfoDetailCallback aParent) {
        parent = aParent;
    }

    @Override
    public void onClick(View v) {
        parent.dialog.dismiss();
    }
}
