package com.jalmetec.nci.components.bg_lqnl_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * The header back button: like the back key, it finishes on the policy list and otherwise pops up
 * to and including "PolicyListView".
 */
class FinishActivityClickListener implements View.OnClickListener {
    final AgeChangeActivity activity;

    FinishActivityClickListener(AgeChangeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
            activity.activity.finish();
        } else {
            activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
