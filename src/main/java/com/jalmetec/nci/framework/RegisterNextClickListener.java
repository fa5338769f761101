/*
 * Passes each click to the register activity's performNextStep and keeps no state besides that
 * activity.
 */
package com.jalmetec.nci.framework;

import android.view.View;

class RegisterNextClickListener implements View.OnClickListener {

    final RegisterActivity activity;

    @Override
    public void onClick(View v) {
        activity.performNextStep();
    }

    RegisterNextClickListener(final RegisterActivity activity) {
        this.activity = activity;
    }

}
