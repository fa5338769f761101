/*
 * A back-button click handler that either closes the renewal payment activity or unwinds that
 * activity's fragment back stack to the policy list.
 */
package com.jalmetec.nci.components.xqjf_renewalpayment;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackPressListener implements View.OnClickListener {
    final RenewalpaymentActivity activity;

    BackPressListener(RenewalpaymentActivity renewalpaymentActivity) {
        activity = renewalpaymentActivity;
    }

    @Override
    public void onClick(View v) {
        // With zero or one back-stack entry, there is nothing to return to, so the activity
        // finishes. With three entries, for example, the stack pops down to the entry named
        // PolicyListView, and the inclusive flag removes that entry as well.
        if (activity.fragmentManager.getBackStackEntryCount() <= 1)
            activity.finish();
        else
            activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
