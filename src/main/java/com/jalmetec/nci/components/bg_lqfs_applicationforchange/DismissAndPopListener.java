/*
 * Click handler that closes the submit screen's dialog, reached through the given callback, and
 * then pops the fragment back stack at once to leave that step.
 */
package com.jalmetec.nci.components.bg_lqfs_applicationforchange;

import android.view.View;

class DismissAndPopListener implements View.OnClickListener {
    final SubmitTrialCallback callback;

    DismissAndPopListener(SubmitTrialCallback submitTrialCallback) {
        this.callback = submitTrialCallback;
    }

    @Override
    public void onClick(View v) {
        this.callback.submit.dialog.dismiss();
        this.callback.submit.fragmentManager.popBackStackImmediate();
    }
}
