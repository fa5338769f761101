/*
 * OK handler for AgeChange's error dialog: dismisses the dialog stored on the fragment, then pops
 * the back stack at once to leave this step.
 */
package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.view.View;

class DismissAndPopListener implements View.OnClickListener {
    final AgeChange ageChange;

    DismissAndPopListener(AgeChange ageChange) {
        this.ageChange = ageChange;
    }

    @Override
    public void onClick(View v) {
        this.ageChange.dialog.dismiss();
        this.ageChange.fragmentManager.popBackStackImmediate();
    }
}
