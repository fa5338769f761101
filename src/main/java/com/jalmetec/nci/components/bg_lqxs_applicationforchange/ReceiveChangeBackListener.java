/*
 * Click handler for a back button of ReceivechangeActivity. With at most one back-stack entry left
 * it finishes the host activity; otherwise it pops the entries down through the one named
 * "PolicyListView", that entry included.
 */
package com.jalmetec.nci.components.bg_lqxs_applicationforchange;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.View.OnClickListener;

class ReceiveChangeBackListener implements OnClickListener {

    final ReceivechangeActivity activity;

    ReceiveChangeBackListener(ReceivechangeActivity activity) {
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
