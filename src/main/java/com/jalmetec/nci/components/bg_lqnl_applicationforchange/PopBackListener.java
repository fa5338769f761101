/*
 * Handler for AgeChange's Previous button: pops the top back-stack entry at once, which returns to
 * the screen shown before this step.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

class PopBackListener implements View.OnClickListener {
    final AgeChange ageChange;

    PopBackListener(AgeChange ageChange) {
        this.ageChange = ageChange;
    }

    @Override
    public void onClick(View v) {
        this.ageChange.fragmentManager.popBackStackImmediate();
    }
}
