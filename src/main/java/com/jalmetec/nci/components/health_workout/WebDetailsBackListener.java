/*
 * The back button pops the fragment back stack immediately, removing the WebDetails page that
 * HealthInfoDetailCallback pushed.
 */
package com.jalmetec.nci.components.health_workout;

import android.view.View;

class WebDetailsBackListener implements View.OnClickListener {
    final WebDetails details;

    WebDetailsBackListener(WebDetails aDetails) {
        details = aDetails;
    }

    @Override
    public void onClick(View v) {
        details.fragmentManager.popBackStackImmediate();
    }
}
