/*
 * Click handler that pops the top entry off the submit screen's fragment back stack at once, which
 * returns to the previous step.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class PopBackListener implements View.OnClickListener {
    final WayChangeSubmit submit;

    PopBackListener(WayChangeSubmit wayChangeSubmit) {
        this.submit = wayChangeSubmit;
    }

    @Override
    public void onClick(View v) {
        this.submit.fragmentManager.popBackStackImmediate();
    }
}
