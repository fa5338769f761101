/*
 * Confirm handler for the success dialog. It dismisses that dialog, then pops the back stack down
 * to and including the entry named "PolicyListView", so the screen beneath that entry shows.
 */
package com.jalmetec.nci.components.bg_tbrdh_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

class PolicyListClickListener implements View.OnClickListener {

    private final SubmitCallback callback;

    PolicyListClickListener(SubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.submit.dialog.dismiss();
        FragmentManager fragmentManager = callback.submit.fragmentManager;
        fragmentManager.popBackStackImmediate("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
