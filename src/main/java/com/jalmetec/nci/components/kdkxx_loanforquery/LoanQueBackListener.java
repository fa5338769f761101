/*
 * Back button handler. When the back stack holds at most one entry, the initial fragment, it
 * finishes the activity; otherwise it pops the top entry immediately.
 */
package com.jalmetec.nci.components.kdkxx_loanforquery;

import android.view.View;

class LoanQueBackListener implements View.OnClickListener {

    final LoanQueActivity activity;

    LoanQueBackListener(LoanQueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
            activity.finish();
        } else {
            activity.fragmentManager.popBackStackImmediate();
        }
    }
}
