/*
 * Back-button handler that clears the pending order number, then either finishes the host activity
 * or pops the fragment stack back past the policy list.
 */
package com.jalmetec.nci.components.bddk_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

/**
 * 返回触发器
 */
class BackClickListener implements View.OnClickListener {


    final PolicyPledgeLoansActivity activity;

    BackClickListener(PolicyPledgeLoansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This field is static, so clearing it affects every reader of
        // PolicyPledgeLoansActivity.orderNo, not just this screen.
        PolicyPledgeLoansActivity.orderNo = null;
        // With two or fewer back-stack entries, or no fragment tagged PolicyListView, the activity
        // closes. Otherwise every entry down to and including the one named PolicyListView is
        // popped.
        if (activity.fragmentManager.getBackStackEntryCount() <= 2){
            activity.activity.finish();
        }else if (activity.fragmentManager.findFragmentByTag("PolicyListView") == null){
            activity.activity.finish();
        }else {
            activity.fragmentManager.popBackStack("PolicyListView", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
