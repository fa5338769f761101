/*
 * Back-button handler: closes the host activity when one or no fragment entry remains, and
 * otherwise pops the back stack.
 */
package com.jalmetec.nci.components.bdqy_information;

import android.support.v4.app.FragmentManager;
import android.view.View;

class BackStackClickListener implements View.OnClickListener {
    final PolicyTransferActivity activity;

    BackStackClickListener(PolicyTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.fragmentManager.getBackStackEntryCount() <= 1) {
            activity.activity.finish();
        } else {
            // POP_BACK_STACK_INCLUSIVE removes the PolicyListView entry itself along with every
            // entry added after it.
            activity.fragmentManager.popBackStack("PolicyListView",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
